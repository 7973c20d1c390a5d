/*
 * Declares the chained setters a caller uses to configure an incoming-message list model in one
 * expression. Each method returns the builder so calls can be strung together, and
 * IncomingMessageEpoxyModel_ implements it with methods that return the concrete model.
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
 * Builder interface for creating {@link IncomingMessageEpoxyModel_}.
 */
public interface IncomingMessageEpoxyModelBuilder {

  /**
   * Sets the incoming message that the model displays; the implementation also uses it in equals
   * and hashCode.
   */
  IncomingMessageEpoxyModelBuilder message(MessageModel.Incoming message);

  /**
   * The id overloads take numbers or text, so a caller can key the model by whatever identifies
   * the message.
   */
  IncomingMessageEpoxyModelBuilder id(long p0);

  IncomingMessageEpoxyModelBuilder id(long p0, long p1);

  IncomingMessageEpoxyModelBuilder id(CharSequence p0);

  IncomingMessageEpoxyModelBuilder id(CharSequence p0, long p1);

  IncomingMessageEpoxyModelBuilder id(CharSequence p0, CharSequence... p1);

  IncomingMessageEpoxyModelBuilder id(Number... p0);

  IncomingMessageEpoxyModelBuilder layout(int p0);

  IncomingMessageEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback p0);

  /**
   * The listener types are parameterized by the concrete model, so each callback receives the
   * model itself along with its view holder.
   */
  IncomingMessageEpoxyModelBuilder onBind(OnModelBoundListener<IncomingMessageEpoxyModel_, ViewBindingHolder> p0);

  IncomingMessageEpoxyModelBuilder onUnbind(OnModelUnboundListener<IncomingMessageEpoxyModel_, ViewBindingHolder> p0);

  IncomingMessageEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<IncomingMessageEpoxyModel_, ViewBindingHolder> p0);

  IncomingMessageEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<IncomingMessageEpoxyModel_, ViewBindingHolder> p0);
}
