/*
 * Describes one list row for a tariff change alert: a message, a flag saying whether the alert can
 * be cancelled, and a cancel click callback, plus optional bind, unbind and visibility listeners.
 * Every fluent setter calls onMutation before writing, so the library can reject changes once the
 * model has been added to a controller. addTo records the model's state, and handlePreBind and
 * handlePostBind then check that state is unchanged. Each lifecycle hook runs its stored listener,
 * if one is set, next to the superclass behaviour. equals and hashCode compare the message and
 * flag by value but listeners and the callback only by whether they are set, so rebuilding a row
 * with a fresh lambda does not count as a change.
 */
package co.jalrovex.ui.tariff.adapter;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class TariffChangeAlertEpoxyModel_ extends TariffChangeAlertEpoxyModel
    implements GeneratedModel<co.jalrovex.ui.ViewBindingHolder>, TariffChangeAlertEpoxyModelBuilder {
  /**
   * Each of the four listener fields is null until its setter runs, and reset sets it back to
   * null; equals and hashCode look only at whether it is set.
   */
  private OnModelBoundListener<TariffChangeAlertEpoxyModel_, co.jalrovex.ui.ViewBindingHolder> onBindListener_epoxyGeneratedModel;
  private OnModelUnboundListener<TariffChangeAlertEpoxyModel_, co.jalrovex.ui.ViewBindingHolder> onUnbindListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<TariffChangeAlertEpoxyModel_, co.jalrovex.ui.ViewBindingHolder> onVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<TariffChangeAlertEpoxyModel_, co.jalrovex.ui.ViewBindingHolder> onVisibilityChangedListener_epoxyGeneratedModel;

  public TariffChangeAlertEpoxyModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The model is added first and then its state is recorded for debug validation, so later
    // checks compare against the model as it was when added.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final co.jalrovex.ui.ViewBindingHolder object,
      final int position) {
    // This check compares the model against the state recorded in addTo, so a setter called after
    // adding and before binding fails here.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

  }

  @Override
  public void handlePostBind(final co.jalrovex.ui.ViewBindingHolder object, int position) {
    // The bound listener runs before the second check, so a listener that changes the model during
    // binding is caught by that check.
    if (onBindListener_epoxyGeneratedModel != null) { 
      onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }

    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public TariffChangeAlertEpoxyModel_ onBind(
      OnModelBoundListener<TariffChangeAlertEpoxyModel_, co.jalrovex.ui.ViewBindingHolder> listener) {
    // onMutation runs before the field is written, so an illegal change to a model that is already
    // added is refused before it takes effect.
    onMutation();
    this.onBindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(co.jalrovex.ui.ViewBindingHolder object) {
    // The superclass unbinds first, then the listener sees the holder after that work is done.
    super.unbind(object);
    if (onUnbindListener_epoxyGeneratedModel != null) { 
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public TariffChangeAlertEpoxyModel_ onUnbind(
      OnModelUnboundListener<TariffChangeAlertEpoxyModel_, co.jalrovex.ui.ViewBindingHolder> listener) {
    onMutation();
    this.onUnbindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      co.jalrovex.ui.ViewBindingHolder object) {
    // The listener gets the model, the holder and the new state before the superclass handles the
    // change.
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) { 
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public TariffChangeAlertEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TariffChangeAlertEpoxyModel_, co.jalrovex.ui.ViewBindingHolder> listener) {
    onMutation();
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, co.jalrovex.ui.ViewBindingHolder object) {
    // The listener receives the visible percentages and pixel sizes unchanged, in the same order
    // as the parameters, before the superclass is called.
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) { 
      onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public TariffChangeAlertEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TariffChangeAlertEpoxyModel_, co.jalrovex.ui.ViewBindingHolder> listener) {
    onMutation();
    this.onVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TariffChangeAlertEpoxyModel_ message(String message) {
    onMutation();
    this.message = message;
    return this;
  }

  /**
   * Plain getter with no onMutation call, because reading does not change the model.
   */
  public String message() {
    return this.message;
  }

  @Override
  public TariffChangeAlertEpoxyModel_ isCanCancel(boolean isCanCancel) {
    onMutation();
    this.isCanCancel = isCanCancel;
    return this;
  }

  public boolean isCanCancel() {
    return this.isCanCancel;
  }

  @Override
  public TariffChangeAlertEpoxyModel_ cancelClickListener(Function0<Unit> cancelClickListener) {
    onMutation();
    this.cancelClickListener = cancelClickListener;
    return this;
  }

  public Function0<Unit> cancelClickListener() {
    return this.cancelClickListener;
  }

  @Override
  public TariffChangeAlertEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TariffChangeAlertEpoxyModel_ id(Number... itemIds) {
    super.id(itemIds);
    return this;
  }

  @Override
  public TariffChangeAlertEpoxyModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public TariffChangeAlertEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TariffChangeAlertEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public TariffChangeAlertEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public TariffChangeAlertEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public TariffChangeAlertEpoxyModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public TariffChangeAlertEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TariffChangeAlertEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TariffChangeAlertEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public TariffChangeAlertEpoxyModel_ reset() {
    // Clears every field this class adds back to its default, so isCanCancel becomes false, before
    // the superclass clears its own state.
    onBindListener_epoxyGeneratedModel = null;
    onUnbindListener_epoxyGeneratedModel = null;
    onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onVisibilityChangedListener_epoxyGeneratedModel = null;
    message = null;
    isCanCancel = false;
    cancelClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof TariffChangeAlertEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    TariffChangeAlertEpoxyModel_ that = (TariffChangeAlertEpoxyModel_) o;
    // Listeners count as equal whenever both are set or both are null, so two models with
    // different listener instances still compare as equal.
    if ((onBindListener_epoxyGeneratedModel == null) != (that.onBindListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onUnbindListener_epoxyGeneratedModel == null) != (that.onUnbindListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // The message is compared null-safely: two null messages are equal, but null and any string
    // are not.
    if (message != null ? !message.equals(that.message) : that.message != null) {
      return false;
    }
    if (isCanCancel != that.isCanCancel) {
      return false;
    }
    if ((cancelClickListener == null) != (that.cancelClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // The usual 31-multiplier mix is used, so each set listener adds 1 and each null one adds 0;
    // for example, with only the bind listener set and a null message, the terms in order are 1,
    // 0, 0, 0, 0, the flag as 1 or 0, and the callback as 1 or 0.
    int result = super.hashCode();
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (message != null ? message.hashCode() : 0);
    result = 31 * result + (isCanCancel ? 1 : 0);
    result = 31 * result + (cancelClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the message and flag are printed; listeners and the callback are left out, and the
    // superclass text follows.
    return "TariffChangeAlertEpoxyModel_{"
        + "message=" + message
        + ", isCanCancel=" + isCanCancel
        + "}"
        + super.toString();
  }
}
