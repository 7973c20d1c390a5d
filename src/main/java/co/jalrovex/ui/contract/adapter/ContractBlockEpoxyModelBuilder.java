/*
 * Declares the chained setters used to configure a contract block row. They cover Epoxy identity
 * and layout, four lifecycle listeners, and the row data: a date-range string, a loading flag and
 * a no-argument click callback. Each method returns the builder, so a controller can set up a row
 * in one expression.
 */
package co.jalrovex.ui.contract.adapter;

import co.jalrovex.ui.ViewBindingHolder;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface ContractBlockEpoxyModelBuilder {
  /**
   * The six id overloads build the row's stable identity from a long, two longs, strings, or
   * strings mixed with numbers; Epoxy reduces whichever form is used to a single id for diffing.
   */
  ContractBlockEpoxyModelBuilder id(long id);

  ContractBlockEpoxyModelBuilder id(long id1, long id2);

  ContractBlockEpoxyModelBuilder id(CharSequence key);

  ContractBlockEpoxyModelBuilder id(CharSequence key, long id);

  ContractBlockEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  ContractBlockEpoxyModelBuilder id(Number... ids);

  ContractBlockEpoxyModelBuilder layout(int layoutRes);

  ContractBlockEpoxyModelBuilder onBind(OnModelBoundListener<ContractBlockEpoxyModel_, ViewBindingHolder> listener);

  ContractBlockEpoxyModelBuilder onUnbind(OnModelUnboundListener<ContractBlockEpoxyModel_, ViewBindingHolder> listener);

  ContractBlockEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ContractBlockEpoxyModel_, ViewBindingHolder> listener);

  ContractBlockEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ContractBlockEpoxyModel_, ViewBindingHolder> listener);

  /**
   * Row content. Setting these on a model that is already in a controller's list counts as a
   * mutation.
   */
  ContractBlockEpoxyModelBuilder blockDateRange(String blockDateRange);

  ContractBlockEpoxyModelBuilder isLoading(boolean isLoading);

  ContractBlockEpoxyModelBuilder clickListener(Function0<Unit> clickListener);

  /**
   * Lets a grid layout give this row its own column span instead of the default.
   */
  ContractBlockEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
