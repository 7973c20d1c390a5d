/*
 * Extends FieldSelectHeaderEpoxyModel with the chainable setters, listener slots and bind-time
 * checks Epoxy uses for a header row holding a hint, a value and an expanded flag. Controller code
 * sets fields through the builder methods, each guarded by onMutation, then addTo records the
 * model's state so the pre-bind and post-bind hooks can reject a bind whose hashCode has drifted.
 * The four bind and visibility listeners count in equals and hashCode only by whether they are
 * set, while the content fields and onClickListener are compared by value.
 */
package co.jalrovex.ui.global.adapter;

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

public class FieldSelectHeaderEpoxyModel_ extends FieldSelectHeaderEpoxyModel
    implements GeneratedModel<ViewBindingHolder>, FieldSelectHeaderEpoxyModelBuilder {
  /**
   * Each stays null until its setter runs and is cleared by reset; equals and hashCode see only
   * whether it is set.
   */
  private OnModelBoundListener<FieldSelectHeaderEpoxyModel_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<FieldSelectHeaderEpoxyModel_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<FieldSelectHeaderEpoxyModel_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<FieldSelectHeaderEpoxyModel_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // Attach first, then record the state that the bind-time checks compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyHolder_epoxyGeneratedModel,
      final ViewBindingHolder dataBinding_epoxyGeneratedModel, final int position) {
    // A setter called after addTo that changed the hashCode fails here, before the view is bound
    // with state the diff never saw.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ViewBindingHolder dataBinding_epoxyGeneratedModel,
      final int position) {
    // The listener fires before the post-bind check, so a mutation made inside it is caught as
    // well.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, dataBinding_epoxyGeneratedModel, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public FieldSelectHeaderEpoxyModel_ onBind(
      OnModelBoundListener<FieldSelectHeaderEpoxyModel_, ViewBindingHolder> onModelBoundListener) {
    // onMutation precedes the write so Epoxy can reject a change made after the model was added to
    // a controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public void unbind(ViewBindingHolder dataBinding_epoxyGeneratedModel) {
    // The parent unbinds first, then the listener is told.
    super.unbind(dataBinding_epoxyGeneratedModel);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, dataBinding_epoxyGeneratedModel);
    }
  }

  @Override
  public FieldSelectHeaderEpoxyModel_ onUnbind(
      OnModelUnboundListener<FieldSelectHeaderEpoxyModel_, ViewBindingHolder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      ViewBindingHolder dataBinding_epoxyGeneratedModel) {
    // The listener is told of the new visibility state before the parent's handler runs.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, dataBinding_epoxyGeneratedModel, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, dataBinding_epoxyGeneratedModel);
  }

  @Override
  public FieldSelectHeaderEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<FieldSelectHeaderEpoxyModel_, ViewBindingHolder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ViewBindingHolder dataBinding_epoxyGeneratedModel) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, dataBinding_epoxyGeneratedModel, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, dataBinding_epoxyGeneratedModel);
  }

  @Override
  public FieldSelectHeaderEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<FieldSelectHeaderEpoxyModel_, ViewBindingHolder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public FieldSelectHeaderEpoxyModel_ isExpanded(boolean isExpanded) {
    // The flag is compared directly in equals, so toggling it makes the model differ and the row
    // is bound again.
    onMutation();
    this.isExpanded = isExpanded;
    return this;
  }

  public boolean isExpanded() {
    return isExpanded;
  }

  @Override
  public FieldSelectHeaderEpoxyModel_ hint(String hint) {
    // Null is accepted; equals treats two null hints as equal and a null hint as different from an
    // empty one.
    onMutation();
    this.hint = hint;
    return this;
  }

  public String hint() {
    return hint;
  }

  @Override
  public FieldSelectHeaderEpoxyModel_ value(String value) {
    // Same rules as hint: null is allowed and counts as distinct from an empty string.
    onMutation();
    this.value = value;
    return this;
  }

  public String value() {
    return value;
  }

  @Override
  public FieldSelectHeaderEpoxyModel_ onClickListener(Function0<Unit> onClickListener) {
    // Compared with equals, so unless the Function0 defines its own equality, a fresh instance on
    // each build counts as a change and the row is bound again.
    onMutation();
    this.onClickListener = onClickListener;
    return this;
  }

  public Function0<Unit> onClickListener() {
    return onClickListener;
  }

  @Override
  public FieldSelectHeaderEpoxyModel_ id(long id) {
    // The id overloads forward to EpoxyModel and narrow the return type for chaining.
    super.id(id);
    return this;
  }

  @Override
  public FieldSelectHeaderEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public FieldSelectHeaderEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public FieldSelectHeaderEpoxyModel_ id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public FieldSelectHeaderEpoxyModel_ id(CharSequence id1, CharSequence... ids) {
    super.id(id1, ids);
    return this;
  }

  @Override
  public FieldSelectHeaderEpoxyModel_ id(CharSequence key, long id1) {
    super.id(key, id1);
    return this;
  }

  @Override
  public FieldSelectHeaderEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public FieldSelectHeaderEpoxyModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public FieldSelectHeaderEpoxyModel_ show() {
    // show and hide forward the visibility flag to the base model and return this.
    super.show();
    return this;
  }

  @Override
  public FieldSelectHeaderEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public FieldSelectHeaderEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public FieldSelectHeaderEpoxyModel_ reset() {
    // Returns every field to its default, false for isExpanded and null for the rest, before the
    // base reset clears its own state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.isExpanded = false;
    this.hint = null;
    this.value = null;
    this.onClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof FieldSelectHeaderEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    FieldSelectHeaderEpoxyModel_ that = (FieldSelectHeaderEpoxyModel_) o;
    // Listeners count only by presence; two models with different but non-null bound listeners
    // still pass these checks.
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
    if (isExpanded != that.isExpanded) {
      return false;
    }
    // Null-safe comparisons: both null is equal, one null is not, otherwise String.equals decides.
    if (hint != null ? !hint.equals(that.hint) : that.hint != null) {
      return false;
    }
    if (value != null ? !value.equals(that.value) : that.value != null) {
      return false;
    }
    if (onClickListener != null ? !onClickListener.equals(that.onClickListener) : that.onClickListener != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // With base hash h, no listeners, isExpanded true and hint, value and onClickListener null,
    // the result is 31^8·h + 31^3, that is 31^8·h + 29791, with int overflow wrapping.
    result = 31 * result + (isExpanded ? 1 : 0);
    result = 31 * result + (hint != null ? hint.hashCode() : 0);
    result = 31 * result + (value != null ? value.hashCode() : 0);
    result = 31 * result + (onClickListener != null ? onClickListener.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Shows the three content fields but neither onClickListener nor the listeners, then appends
    // the base model's string.
    return "FieldSelectHeaderEpoxyModel_{"
        + "isExpanded=" + isExpanded
        + ", hint=" + hint
        + ", value=" + value
        + "}" + super.toString();
  }
}
