/*
 * Wraps an incoming appeal message as an Epoxy list model. Callers chain setters for the message,
 * id, layout and optional lifecycle listeners, then add the model to an EpoxyController. Every
 * setter calls onMutation so that changes made after adding are flagged, and addTo, handlePreBind
 * and handlePostBind together compare the model's hashCode with its value at add time. The stored
 * listeners are invoked around the base class's bind, unbind and visibility callbacks. equals and
 * hashCode combine the message with only whether each listener is set, and Epoxy's diffing relies
 * on these two methods.
 */
package co.jalrovex.ui.appeal.adapter;

import co.jalrovex.presentation.models.appeals.MessageModel;
import co.jalrovex.ui.ViewBindingHolder;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Generated model class extending {@link IncomingMessageEpoxyModel} with listener support.
 */
public class IncomingMessageEpoxyModel_ extends IncomingMessageEpoxyModel implements GeneratedModel<ViewBindingHolder>, IncomingMessageEpoxyModelBuilder {
  /**
   * The listeners are optional and start as null. Each callback checks for null before calling
   * one, and reset clears all four.
   */
  private OnModelBoundListener<IncomingMessageEpoxyModel_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<IncomingMessageEpoxyModel_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<IncomingMessageEpoxyModel_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<IncomingMessageEpoxyModel_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * After the normal add, Epoxy records this model's hashCode at add time so that the pre-bind and
   * post-bind checks can detect later changes.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Runs before the view is bound. If the hashCode now differs from the one recorded in addTo,
   * Epoxy reports that the model was changed after being added. Both holder arguments go unused
   * here.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final ViewBindingHolder dataBindingHolder, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ViewBindingHolder holder, final int position) {
    // The bound listener runs first and validation runs afterwards, so a listener that mutates
    // this model during binding is caught by the check that follows.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public IncomingMessageEpoxyModel_ onBind(
      OnModelBoundListener<IncomingMessageEpoxyModel_, ViewBindingHolder> listener) {
    // onMutation lets Epoxy reject the change if the model is already added to a controller. The
    // same call comes before the assignment in every setter in this class.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ViewBindingHolder holder) {
    // The base class unbinds first, so the unbind listener sees the holder after that cleanup.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public IncomingMessageEpoxyModel_ onUnbind(
      OnModelUnboundListener<IncomingMessageEpoxyModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ViewBindingHolder holder) {
    // Here the listener runs before the base class, which is the opposite order from unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public IncomingMessageEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<IncomingMessageEpoxyModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ViewBindingHolder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // The listener receives the visible percentages and pixel sizes unchanged, and the base
      // class is called with the same values afterwards.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public IncomingMessageEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<IncomingMessageEpoxyModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The message feeds hashCode, so it must be set before addTo. After that, onMutation rejects the
   * change.
   */
  @Override
  public IncomingMessageEpoxyModel_ message(MessageModel.Incoming message) {
    onMutation();
    this.message = message;
    return this;
  }

  /**
   * This plain getter skips onMutation, so the message can be read at any time.
   */
  public MessageModel.Incoming message() {
    return this.message;
  }

  /**
   * The id, layout and span overrides forward to EpoxyModel and only narrow the return type. This
   * keeps message and the listener setters reachable in a chained call.
   */
  @Override
  public IncomingMessageEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public IncomingMessageEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public IncomingMessageEpoxyModel_ id(long p0, long p1) {
    super.id(p0, p1);
    return this;
  }

  @Override
  public IncomingMessageEpoxyModel_ id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public IncomingMessageEpoxyModel_ id(CharSequence p0, CharSequence... p1) {
    super.id(p0, p1);
    return this;
  }

  @Override
  public IncomingMessageEpoxyModel_ id(CharSequence p0, long p1) {
    super.id(p0, p1);
    return this;
  }

  @Override
  public IncomingMessageEpoxyModel_ layout(int layout) {
    super.layout(layout);
    return this;
  }

  @Override
  public IncomingMessageEpoxyModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * show and hide likewise forward to the base class. They are not part of the builder interface
   * but still return this type.
   */
  @Override
  public IncomingMessageEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public IncomingMessageEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public IncomingMessageEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Returns the model to an empty state: all listeners and the message become null before
   * super.reset handles the inherited state.
   */
  @Override
  public IncomingMessageEpoxyModel_ reset() {
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.message = null;
    super.reset();
    return this;
  }

  /**
   * Two models are equal when the base comparison passes, each listener is set on both or absent
   * on both, and the messages are equal or both null.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof IncomingMessageEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    IncomingMessageEpoxyModel_ that = (IncomingMessageEpoxyModel_) o;
    // Only presence is compared, so swapping one listener for another instance does not make the
    // model count as changed. A fresh lambda on each rebuild is one such case.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (message != null ? !message.equals(that.message) : that.message != null) {
      return false;
    }
    return true;
  }

  /**
   * Folds the base hash with a 1 or 0 for each listener and then the message's hash, multiplying
   * by 31 at each step; int overflow wraps. For a base hash h, no listeners and a null message,
   * the result is 31^5 × h = 28629151 × h. Setting only the bound listener adds 31^4 = 923521.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (message != null ? message.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the message is printed here, followed by the base class's text. The listener fields are
    // left out.
    return "IncomingMessageEpoxyModel_{"
        + "message=" + message
        + "}"
        + super.toString();
  }
}
