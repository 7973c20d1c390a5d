/*
 * Declares the chainable setters for a payment-history list item model, each returning the builder
 * so calls can be strung together. PaymentItemEpoxyModel_ implements every one of them. The id
 * overloads accept a number, two numbers, a string key, or mixes of these. Here payment, position
 * and clickListener carry the item's data and an Integer-taking callback, while the listener and
 * span setters hook into binding, visibility and grid layout.
 */
package co.jalrovex.ui.payments.adapter;

import co.jalrovex.presentation.models.PaymentHistoryModel;
import co.jalrovex.ui.ViewBindingHolder;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface PaymentItemEpoxyModelBuilder {
  PaymentItemEpoxyModelBuilder id(long id);

  PaymentItemEpoxyModelBuilder id(long id1, long id2);

  PaymentItemEpoxyModelBuilder id(CharSequence key);

  PaymentItemEpoxyModelBuilder id(CharSequence key, long id);

  PaymentItemEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  PaymentItemEpoxyModelBuilder id(Number... ids);

  PaymentItemEpoxyModelBuilder layout(int layoutRes);

  PaymentItemEpoxyModelBuilder onBind(OnModelBoundListener<PaymentItemEpoxyModel_, ViewBindingHolder> listener);

  PaymentItemEpoxyModelBuilder onUnbind(OnModelUnboundListener<PaymentItemEpoxyModel_, ViewBindingHolder> listener);

  PaymentItemEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<PaymentItemEpoxyModel_, ViewBindingHolder> listener);

  PaymentItemEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<PaymentItemEpoxyModel_, ViewBindingHolder> listener);

  PaymentItemEpoxyModelBuilder payment(PaymentHistoryModel payment);

  /**
   * In the implementing model the position goes to the superclass through setPosition, and it
   * takes part in equality, so a new position counts as a change.
   */
  PaymentItemEpoxyModelBuilder position(int position);

  /**
   * Only whether this callback is null affects the model's equality, not which callback it is.
   */
  PaymentItemEpoxyModelBuilder clickListener(Function1<? super Integer, Unit> clickListener);

  PaymentItemEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
