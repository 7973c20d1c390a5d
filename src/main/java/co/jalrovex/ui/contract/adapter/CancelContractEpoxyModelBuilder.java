/*
 * Defines the chainable setters for the cancel row model. Each method returns the builder, and the
 * listener types are bound to CancelContractEpoxyModel_. The only row-specific setter is a click
 * callback that takes no arguments.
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

public interface CancelContractEpoxyModelBuilder {
  CancelContractEpoxyModelBuilder id(long id);

  CancelContractEpoxyModelBuilder id(long id1, long id2);

  CancelContractEpoxyModelBuilder id(CharSequence key);

  CancelContractEpoxyModelBuilder id(CharSequence key, long id);

  CancelContractEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  CancelContractEpoxyModelBuilder id(Number... ids);

  /**
   * The layout resource chooses the view this row inflates.
   */
  CancelContractEpoxyModelBuilder layout(int layoutRes);

  CancelContractEpoxyModelBuilder onBind(OnModelBoundListener<CancelContractEpoxyModel_, ViewBindingHolder> listener);

  CancelContractEpoxyModelBuilder onUnbind(OnModelUnboundListener<CancelContractEpoxyModel_, ViewBindingHolder> listener);

  CancelContractEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CancelContractEpoxyModel_, ViewBindingHolder> listener);

  CancelContractEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<CancelContractEpoxyModel_, ViewBindingHolder> listener);

  /**
   * The callback takes no arguments, so the row passes no data when it is clicked.
   */
  CancelContractEpoxyModelBuilder clickListener(Function0<Unit> clickListener);

  CancelContractEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
