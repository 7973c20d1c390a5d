/*
 * Declares the chained setters for the add-phone row model, which AddPhoneEpoxyModel_ implements;
 * each returns the builder so id, layout, lifecycle listeners, the click callback and the label
 * can be set in one expression.
 */
package co.jalrovex.ui.contractphones.adapter;

import co.jalrovex.ui.ViewBindingHolder;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface AddPhoneEpoxyModelBuilder {
  AddPhoneEpoxyModelBuilder id(long id);

  AddPhoneEpoxyModelBuilder id(long id1, long id2);

  AddPhoneEpoxyModelBuilder id(CharSequence key);

  AddPhoneEpoxyModelBuilder id(CharSequence key, long id);

  /**
   * Builds the id from one key plus any number of further keys.
   */
  AddPhoneEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  AddPhoneEpoxyModelBuilder id(Number... ids);

  AddPhoneEpoxyModelBuilder layout(int layoutRes);

  /**
   * Listener types name the concrete model and the view-binding holder it is bound to.
   */
  AddPhoneEpoxyModelBuilder onBind(OnModelBoundListener<AddPhoneEpoxyModel_, ViewBindingHolder> listener);

  AddPhoneEpoxyModelBuilder onUnbind(OnModelUnboundListener<AddPhoneEpoxyModel_, ViewBindingHolder> listener);

  AddPhoneEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<AddPhoneEpoxyModel_, ViewBindingHolder> listener);

  AddPhoneEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<AddPhoneEpoxyModel_, ViewBindingHolder> listener);

  /**
   * Takes a callback with no arguments and no result value.
   */
  AddPhoneEpoxyModelBuilder clickListener(Function0<Unit> clickListener);

  AddPhoneEpoxyModelBuilder label(String label);

  AddPhoneEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
