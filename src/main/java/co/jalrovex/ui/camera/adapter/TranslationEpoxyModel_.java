/*
 * Defines a chainable model for one translation row on top of TranslationEpoxyModel, where every
 * setter calls onMutation before storing a value so that Epoxy can refuse changes once the model
 * is in a controller. addTo registers the model with debug validation, and the bind hooks later
 * compare its hash against that snapshot, so equals and hashCode decide what counts as a change.
 * Bound, unbound and visibility listeners are stored here and called from the lifecycle overrides,
 * either before or after the parent's handling. reset clears every field set through this class
 * before passing on to the parent.
 */
package co.jalrovex.ui.camera.adapter;

import co.jalrovex.domain.entities.TranslationStateEntity;
import co.jalrovex.ui.ViewBindingHolder;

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
import kotlin.jvm.functions.Function1;

public class TranslationEpoxyModel_ extends TranslationEpoxyModel
    implements GeneratedModel<ViewBindingHolder>, TranslationEpoxyModelBuilder {
  /**
   * Optional callbacks set through onBind, onUnbind and the two onVisibility setters; null means
   * no callback, and equals and hashCode only look at whether each one is null.
   */
  private OnModelBoundListener<TranslationEpoxyModel_, ViewBindingHolder> onModelBoundListener;

  private OnModelUnboundListener<TranslationEpoxyModel_, ViewBindingHolder> onModelUnboundListener;

  private OnModelVisibilityStateChangedListener<TranslationEpoxyModel_, ViewBindingHolder> onModelVisibilityStateChangedListener;

  private OnModelVisibilityChangedListener<TranslationEpoxyModel_, ViewBindingHolder> onModelVisibilityChangedListener;

  @Override
  public void addTo(EpoxyController controller) {
    // The parent adds the model first, and addWithDebugValidation then records its state so that
    // later bind checks can detect a mutation made after adding.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyHolder, ViewBindingHolder object,
      final int position) {
    // Fails fast if the hash differs from the one recorded in addTo, for example when translation
    // is reassigned after the controller has built its list.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ViewBindingHolder object, final int position) {
    // The bound listener runs before the second check, so a listener that changes this model's
    // fields makes the bind-time validation fail.
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public TranslationEpoxyModel_ onBind(
      OnModelBoundListener<TranslationEpoxyModel_, ViewBindingHolder> listener) {
    // onMutation comes before the assignment, so a change it rejects leaves the stored listener
    // untouched.
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  @Override
  public void unbind(ViewBindingHolder object) {
    // The parent's unbind runs before the listener is told, the reverse of the order in the
    // visibility hooks below.
    super.unbind(object);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public TranslationEpoxyModel_ onUnbind(
      OnModelUnboundListener<TranslationEpoxyModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(final int visibilityState, ViewBindingHolder object) {
    // The listener is notified before the parent handles the new visibility state.
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public TranslationEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TranslationEpoxyModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(final float percentVisibleHeight, final float percentVisibleWidth,
      final int visibleHeight, final int visibleWidth, ViewBindingHolder object) {
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public TranslationEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TranslationEpoxyModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public TranslationEpoxyModel_ translation(TranslationStateEntity translation) {
    // translation is the only field whose value, not just its presence, is compared in equals and
    // hashCode, so replacing it with an unequal entity makes Epoxy treat the row as changed.
    onMutation();
    this.translation = translation;
    return this;
  }

  public TranslationStateEntity translation() {
    return translation;
  }

  @Override
  public TranslationEpoxyModel_ fullscreenClickListener(
      final Function0<Unit> fullscreenClickListener) {
    // Only null versus non-null counts for equality, so passing a new lambda on every build does
    // not mark the model as changed.
    onMutation();

    this.fullscreenClickListener = fullscreenClickListener;
    return this;
  }

  public Function0<Unit> fullscreenClickListener() {
    return this.fullscreenClickListener;
  }

  @Override
  public TranslationEpoxyModel_ playClickListener(
      final Function1<? super Boolean, Unit> playClickListener) {
    onMutation();

    this.playClickListener = playClickListener;
    return this;
  }

  public Function1<? super Boolean, Unit> playClickListener() {
    return this.playClickListener;
  }

  @Override
  public TranslationEpoxyModel_ id(long id) {
    // Each id overload only forwards to the parent and narrows the return type, so calls can keep
    // chaining on this class.
    super.id(id);
    return this;
  }

  @Override
  public TranslationEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TranslationEpoxyModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public TranslationEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TranslationEpoxyModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public TranslationEpoxyModel_ id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public TranslationEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public TranslationEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public TranslationEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TranslationEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TranslationEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public TranslationEpoxyModel_ reset() {
    // Listeners and row data are cleared before the parent's reset, so the model returns to its
    // unset state; no onMutation call is made here.
    onModelBoundListener = null;
    onModelUnboundListener = null;
    onModelVisibilityStateChangedListener = null;
    onModelVisibilityChangedListener = null;
    this.translation = null;
    this.fullscreenClickListener = null;
    this.playClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Two models match when the parent fields match, their translations are equal and each
    // listener is either set on both or on neither; for example, two rows with equal translations
    // and different play lambdas compare equal.
    if (o == this) return true;
    if (!(o instanceof TranslationEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    TranslationEpoxyModel_ that = (TranslationEpoxyModel_) o;
    if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
      return false;
    }
    if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener == null) != (that.onModelVisibilityChangedListener == null)) {
      return false;
    }
    if (translation != null ? !translation.equals(that.translation) : that.translation != null) {
      return false;
    }
    if ((fullscreenClickListener == null) != (that.fullscreenClickListener == null)) {
      return false;
    }
    return (playClickListener == null) == (that.playClickListener == null);
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each listener adds 1 or 0 at its step of the 31 multiplier and translation
    // adds its own hash, so a change in whether any listener is present changes the result.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (translation != null ? translation.hashCode() : 0);
    result = 31 * result + (fullscreenClickListener != null ? 1 : 0);
    result = 31 * result + (playClickListener == null ? 0 : 1);
    return result;
  }

  @Override
  public String toString() {
    // Only translation is printed, followed by the parent's text; the listeners are left out.
    return "TranslationEpoxyModel_{" +
        "translation=" + translation +
        "}" + super.toString();
  }
}
