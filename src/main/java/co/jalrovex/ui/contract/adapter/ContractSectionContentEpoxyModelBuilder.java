/*
 * Declares the chained setters used to configure a contract section content row. They cover Epoxy
 * identity and layout, four lifecycle listeners, and the row data: a title, a description and a
 * no-argument click callback. Each call returns the builder, so configuration reads as one
 * expression ending in the controller add.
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

public interface ContractSectionContentEpoxyModelBuilder {
  /**
   * Six ways to give the row a stable identity: from numbers, strings, or a string plus a number.
   * Epoxy folds each form into one id used to match rows across updates.
   */
  ContractSectionContentEpoxyModelBuilder id(long id);

  ContractSectionContentEpoxyModelBuilder id(long id1, long id2);

  ContractSectionContentEpoxyModelBuilder id(CharSequence key);

  ContractSectionContentEpoxyModelBuilder id(CharSequence key, long id);

  ContractSectionContentEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  ContractSectionContentEpoxyModelBuilder id(Number... ids);

  ContractSectionContentEpoxyModelBuilder layout(int layoutRes);

  ContractSectionContentEpoxyModelBuilder onBind(OnModelBoundListener<ContractSectionContentEpoxyModel_, ViewBindingHolder> listener);

  ContractSectionContentEpoxyModelBuilder onUnbind(OnModelUnboundListener<ContractSectionContentEpoxyModel_, ViewBindingHolder> listener);

  ContractSectionContentEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ContractSectionContentEpoxyModel_, ViewBindingHolder> listener);

  ContractSectionContentEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ContractSectionContentEpoxyModel_, ViewBindingHolder> listener);

  /**
   * Row content. In ContractSectionContentEpoxyModel_, title and description feed equals and
   * hashCode by value, and the click callback only by whether it is set.
   */
  ContractSectionContentEpoxyModelBuilder title(String title);

  ContractSectionContentEpoxyModelBuilder description(String description);

  ContractSectionContentEpoxyModelBuilder clickListener(Function0<Unit> clickListener);

  ContractSectionContentEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
