/*
 * Extends ErrorStateEpoxyModel with the chainable setters, listener slots and bind-time checks
 * Epoxy uses for a model whose view lives in a ViewBindingHolder. Controller code configures the
 * model through the setters, each of which calls onMutation before writing. addTo then attaches it
 * and records its state, and the pre-bind and post-bind hooks fail if the hashCode has drifted
 * since then. The four optional listeners are stored here and fired around the parent's bind,
 * unbind and visibility callbacks, while equals and hashCode decide whether Epoxy treats two
 * builds of the model as the same row.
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

/**
 * Implementing the builder interface lets controller code call id, layout and reloadClickListener
 * in one chain, each call returning this same instance.
 */
public class ErrorStateEpoxyModel_ extends ErrorStateEpoxyModel
    implements GeneratedModel<ViewBindingHolder>, ErrorStateEpoxyModelBuilder {
  /**
   * Each listener field stays null until its setter runs and is cleared again by reset; equals and
   * hashCode see only whether it is set, not which listener it holds.
   */
  private OnModelBoundListener<ErrorStateEpoxyModel_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ErrorStateEpoxyModel_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ErrorStateEpoxyModel_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ErrorStateEpoxyModel_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The parent's addTo runs first so the model is attached, then addWithDebugValidation records
    // its state for the checks in handlePreBind and handlePostBind.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyHolder_epoxyGeneratedModel,
      final ViewBindingHolder dataBinding_epoxyGeneratedModel, final int position) {
    // Fails the bind if a setter ran after addTo and changed the hashCode, since the controller's
    // diff was computed from the earlier state.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ViewBindingHolder dataBinding_epoxyGeneratedModel,
      final int position) {
    // The bound listener runs once binding is done; the check that follows also catches a listener
    // that mutates the model during the bind.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, dataBinding_epoxyGeneratedModel, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ErrorStateEpoxyModel_ onBind(
      OnModelBoundListener<ErrorStateEpoxyModel_, ViewBindingHolder> onModelBoundListener) {
    // onMutation comes before the write so Epoxy can reject a change made after the model was
    // added to a controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public void unbind(ViewBindingHolder dataBinding_epoxyGeneratedModel) {
    // The parent's unbind work finishes before the unbound listener is told, so the listener sees
    // the holder in its unbound state.
    super.unbind(dataBinding_epoxyGeneratedModel);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, dataBinding_epoxyGeneratedModel);
    }
  }

  @Override
  public ErrorStateEpoxyModel_ onUnbind(
      OnModelUnboundListener<ErrorStateEpoxyModel_, ViewBindingHolder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      ViewBindingHolder dataBinding_epoxyGeneratedModel) {
    // The registered listener hears the new visibility state before the parent's own handler runs.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, dataBinding_epoxyGeneratedModel, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, dataBinding_epoxyGeneratedModel);
  }

  @Override
  public ErrorStateEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ErrorStateEpoxyModel_, ViewBindingHolder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ViewBindingHolder dataBinding_epoxyGeneratedModel) {
    // Same order as the state callback: the listener gets the visible percentages and pixel sizes
    // first, then the parent.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, dataBinding_epoxyGeneratedModel, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, dataBinding_epoxyGeneratedModel);
  }

  @Override
  public ErrorStateEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ErrorStateEpoxyModel_, ViewBindingHolder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public ErrorStateEpoxyModel_ reloadClickListener(Function0<Unit> reloadClickListener) {
    // A change from null to a callback or back alters equals and hashCode, but replacing one
    // non-null callback with another does not, so such a swap alone is not seen as a change.
    onMutation();
    this.reloadClickListener = reloadClickListener;
    return this;
  }

  public Function0<Unit> reloadClickListener() {
    return reloadClickListener;
  }

  @Override
  public ErrorStateEpoxyModel_ id(long id) {
    // The id overloads only forward to EpoxyModel and narrow the return type, so a chain keeps
    // this class's setters in reach.
    super.id(id);
    return this;
  }

  @Override
  public ErrorStateEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ErrorStateEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ErrorStateEpoxyModel_ id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public ErrorStateEpoxyModel_ id(CharSequence id1, CharSequence... ids) {
    super.id(id1, ids);
    return this;
  }

  @Override
  public ErrorStateEpoxyModel_ id(CharSequence key, long id1) {
    super.id(key, id1);
    return this;
  }

  @Override
  public ErrorStateEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ErrorStateEpoxyModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ErrorStateEpoxyModel_ show() {
    // show and hide forward the visibility flag to the base model and return this for chaining.
    super.show();
    return this;
  }

  @Override
  public ErrorStateEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ErrorStateEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ErrorStateEpoxyModel_ reset() {
    // Clears every listener and the reload callback, then lets the base reset its own state,
    // leaving the model as if freshly built.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    reloadClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Rejects anything that is not an ErrorStateEpoxyModel_ before the base comparison runs.
    if (!(o instanceof ErrorStateEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ErrorStateEpoxyModel_ that = (ErrorStateEpoxyModel_) o;
    // Listeners are compared only by presence: two models that both have a bound listener are
    // equal even if the listeners differ, so a new listener instance on each build does not make
    // the row look changed.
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
    if ((reloadClickListener == null) != (that.reloadClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each presence flag folds in as 0 or 1 with the 31 multiplier; with base hash h and only
    // reloadClickListener set, the result is 31^5·h + 1, with int overflow wrapping.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (reloadClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // No fields of its own are listed, so the text is the empty braces followed by the base
    // model's string.
    return "ErrorStateEpoxyModel_{"
        + "}" + super.toString();
  }
}
