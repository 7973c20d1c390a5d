/*
 * Adapts EmptyDayEpoxyModel for Epoxy by binding it to a FrameLayout inflated from
 * list_item_empty_day and adding optional bind, unbind, visibility-state and visibility-change
 * listeners to the base model. Each listener setter calls onMutation before it stores the listener
 * and returns this, so setters chain and are checked against changes made after the model joins a
 * controller. At bind time, handlePreBind and handlePostBind check that the model is unchanged,
 * and the bound listener is invoked between the two checks. reset clears all four listeners before
 * resetting the base state, and equals and hashCode look only at whether each listener is set.
 */
package co.jalrovex.ui.filters.day.adapter;

import android.widget.FrameLayout;

import co.jalrovex.iks.R;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class EmptyDayEpoxyModel_ extends EmptyDayEpoxyModel
    implements GeneratedModel<FrameLayout>, EmptyDayEpoxyModelBuilder {
  /**
   * Called after each bind. Null means no callback. Only whether it is set counts in equals and
   * hashCode.
   */
  private OnModelBoundListener<EmptyDayEpoxyModel_, FrameLayout> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Called after the base unbind. Null means no callback.
   */
  private OnModelUnboundListener<EmptyDayEpoxyModel_, FrameLayout> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Told of visibility-state changes before the base model is. Null means no callback.
   */
  private OnModelVisibilityStateChangedListener<EmptyDayEpoxyModel_, FrameLayout> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Given visible percentages and pixel sizes before the base model is. Null means no callback.
   */
  private OnModelVisibilityChangedListener<EmptyDayEpoxyModel_, FrameLayout> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The base add runs first. Debug validation then registers the model so the bind-time checks
    // have its added state to compare with.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final FrameLayout viewToBind, final int position) {
    // Runs before the view is bound and fails with this message if any setter changed the model
    // after addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final FrameLayout view, final int position) {
    OnModelBoundListener<EmptyDayEpoxyModel_, FrameLayout> listener = onModelBoundListener_epoxyGeneratedModel;
    if (listener != null)  {
      listener.onModelBound(this, view, position);
    }
    // The check runs after the listener, so a listener that mutates the model during bind is
    // caught as well.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public EmptyDayEpoxyModel_ onBind(
      OnModelBoundListener<EmptyDayEpoxyModel_, FrameLayout> listener) {
    // Epoxy can reject this change if the model is already added, so listeners must be set before
    // addTo.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(final FrameLayout view) {
    // The base unbind runs before the listener, so the listener sees the view after the model's
    // own cleanup.
    super.unbind(view);
    OnModelUnboundListener<EmptyDayEpoxyModel_, FrameLayout> listener = onModelUnboundListener_epoxyGeneratedModel;
    if (listener != null)  {
      listener.onModelUnbound(this, view);
    }
  }

  @Override
  public EmptyDayEpoxyModel_ onUnbind(
      OnModelUnboundListener<EmptyDayEpoxyModel_, FrameLayout> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, FrameLayout view) {
    OnModelVisibilityStateChangedListener<EmptyDayEpoxyModel_, FrameLayout> listener = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    if (listener != null)  {
      listener.onVisibilityStateChanged(this, view, visibilityState);
    }
    // The listener is told first and the base model's handling follows, the same order as in
    // onVisibilityChanged.
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public EmptyDayEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EmptyDayEpoxyModel_, FrameLayout> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, FrameLayout view) {
    OnModelVisibilityChangedListener<EmptyDayEpoxyModel_, FrameLayout> listener = onModelVisibilityChangedListener_epoxyGeneratedModel;
    if (listener != null)  {
      listener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public EmptyDayEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<EmptyDayEpoxyModel_, FrameLayout> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Used unless layout(int) supplies another resource.
    return R.layout.list_item_empty_day;
  }

  @Override
  public EmptyDayEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public EmptyDayEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public EmptyDayEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public EmptyDayEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public EmptyDayEpoxyModel_ id(CharSequence key1, CharSequence... keys2) {
    super.id(key1, keys2);
    return this;
  }

  @Override
  public EmptyDayEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public EmptyDayEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public EmptyDayEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public EmptyDayEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public EmptyDayEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public EmptyDayEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public EmptyDayEpoxyModel_ reset() {
    // The listeners are cleared here because the base reset does not know about them. The base
    // state is reset last.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof EmptyDayEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    EmptyDayEpoxyModel_ that = (EmptyDayEpoxyModel_) o;
    // Listeners are compared only by presence. Two models whose listeners are different non-null
    // objects are equal, so replacing one lambda with another leaves equals unchanged.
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
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each flag is added as 1 or 0 after multiplying by 31. For example, with a base hash of 1 and
    // only the bound listener set, the steps give 32, 992, 30752, 953312.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // This class has no fields of its own to print, so the braces are empty and the base model's
    // string follows.
    return "EmptyDayEpoxyModel_{"
        + "}"
        + super.toString();
  }
}
