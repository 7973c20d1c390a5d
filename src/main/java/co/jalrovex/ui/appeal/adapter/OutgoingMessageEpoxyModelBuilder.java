/*
 * Declares the chained setters for configuring an outgoing-message list model in one expression.
 * Each method returns the builder, and OutgoingMessageEpoxyModel_ implements it with methods that
 * return the concrete model type.
 */
package co.jalrovex.ui.appeal.adapter;

import co.jalrovex.presentation.models.appeals.MessageModel;
import co.jalrovex.ui.ViewBindingHolder;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Builder interface for creating {@link OutgoingMessageEpoxyModel_}.
 */
public interface OutgoingMessageEpoxyModelBuilder {

  /**
   * Sets the outgoing message the model displays; the implementation also compares it in equals
   * and hashCode.
   */
  OutgoingMessageEpoxyModelBuilder message(MessageModel.Outgoing message);

  /**
   * These id overloads accept longs, numbers or text, letting the caller key the model by whatever
   * identifies the message.
   */
  OutgoingMessageEpoxyModelBuilder id(long p0);

  OutgoingMessageEpoxyModelBuilder id(long p0, long p1);

  OutgoingMessageEpoxyModelBuilder id(CharSequence p0);

  OutgoingMessageEpoxyModelBuilder id(CharSequence p0, long p1);

  OutgoingMessageEpoxyModelBuilder id(CharSequence p0, CharSequence... p1);

  OutgoingMessageEpoxyModelBuilder id(Number... p0);

  OutgoingMessageEpoxyModelBuilder layout(int p0);

  OutgoingMessageEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback p0);

  /**
   * Each listener type names the concrete model, so a callback gets that model and its view
   * holder.
   */
  OutgoingMessageEpoxyModelBuilder onBind(OnModelBoundListener<OutgoingMessageEpoxyModel_, ViewBindingHolder> p0);

  OutgoingMessageEpoxyModelBuilder onUnbind(OnModelUnboundListener<OutgoingMessageEpoxyModel_, ViewBindingHolder> p0);

  OutgoingMessageEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<OutgoingMessageEpoxyModel_, ViewBindingHolder> p0);

  OutgoingMessageEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<OutgoingMessageEpoxyModel_, ViewBindingHolder> p0);
}
