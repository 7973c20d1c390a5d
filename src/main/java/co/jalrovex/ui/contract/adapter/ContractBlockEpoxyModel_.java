/*
 * Adds a chainable builder API and lifecycle listener hooks to ContractBlockEpoxyModel for use
 * with Epoxy. Each setter calls onMutation before storing its value and returns this, so calls can
 * chain. Four optional listeners stored here run around the base model's bind, unbind and
 * visibility callbacks. handlePreBind and handlePostBind use validateStateHasNotChangedSinceAdded
 * to catch any property change made after the model was added to a controller or during binding.
 * equals and hashCode compare the date range and loading flag by value, but the listeners and
 * click listener only by whether they are set.
 */
package co.jalrovex.ui.contract.adapter;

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

public class ContractBlockEpoxyModel_ extends ContractBlockEpoxyModel implements GeneratedModel<ViewBindingHolder>, ContractBlockEpoxyModelBuilder {
  /**
   * A null listener field means no callback. Each one is set through its matching builder method
   * and cleared by reset.
   */
  private OnModelBoundListener<ContractBlockEpoxyModel_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ContractBlockEpoxyModel_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ContractBlockEpoxyModel_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ContractBlockEpoxyModel_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The base model is added first, and then Epoxy's debug validation records this model, so the
    // pre-bind and post-bind checks can later spot changes made after adding.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder, final ViewBindingHolder object,
      final int position) {
    // No listener runs at this stage, so the only work is the check for changes made between
    // adding the model and binding it.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ViewBindingHolder object, int position) {
    // The bound listener runs before the post-bind check. A property the listener changes is
    // therefore reported with the "during the bind call" message.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ContractBlockEpoxyModel_ onBind(
      OnModelBoundListener<ContractBlockEpoxyModel_, ViewBindingHolder> listener) {
    // onMutation comes before the assignment so the base model can reject the change if the model
    // is already added to a controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @SuppressWarnings("unchecked")
  @Override
  public void unbind(final ViewBindingHolder object) {
    // The base unbind runs before the listener, which is the reverse of the visibility callbacks
    // below, where the listener runs first.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ContractBlockEpoxyModel_ onUnbind(
      OnModelUnboundListener<ContractBlockEpoxyModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @SuppressWarnings("unchecked")
  @Override
  public void onVisibilityStateChanged(int visibilityState, final ViewBindingHolder object) {
    // The listener sees the new visibility state before the base model handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ContractBlockEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ContractBlockEpoxyModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @SuppressWarnings("unchecked")
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final ViewBindingHolder object) {
    // The order matches onVisibilityStateChanged: listener first, then the base model with the
    // same four measurements.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ContractBlockEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ContractBlockEpoxyModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ContractBlockEpoxyModel_ blockDateRange(String blockDateRange) {
    // The value is stored through the base class setter, so the getter and equals both read the
    // same stored value.
    onMutation();
    super.setBlockDateRange(blockDateRange);
    return this;
  }

  /**
   * Reading the value does not call onMutation, so it is allowed at any time, even after the model
   * is added.
   */
  public String blockDateRange() {
    return super.getBlockDateRange();
  }

  @Override
  public ContractBlockEpoxyModel_ isLoading(boolean isLoading) {
    onMutation();
    super.setLoading(isLoading);
    return this;
  }

  @Override
  public boolean isLoading() {
    return super.isLoading();
  }

  @Override
  public ContractBlockEpoxyModel_ clickListener(Function0<Unit> clickListener) {
    onMutation();
    // The field lives on the base class and is written directly. equals and hashCode look only at
    // whether it is null.
    this.clickListener = clickListener;
    return this;
  }

  public Function0<Unit> clickListener() {
    return clickListener;
  }

  @Override
  public ContractBlockEpoxyModel_ id(long id) {
    // Each id overload hands the work to EpoxyModel and only narrows the return type, so chained
    // calls keep this class's setters.
    super.id(id);
    return this;
  }

  @Override
  public ContractBlockEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ContractBlockEpoxyModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public ContractBlockEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ContractBlockEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ContractBlockEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Like the id overloads, layout, spanSizeOverride, show and hide delegate to the base model and
   * return this for chaining.
   */
  @Override
  public ContractBlockEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ContractBlockEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ContractBlockEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ContractBlockEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ContractBlockEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ContractBlockEpoxyModel_ reset() {
    // reset returns every property to its default (no listeners, null date range, loading false,
    // no click listener) and then runs the base reset.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setBlockDateRange(null);
    super.setLoading(false);
    this.clickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // instanceof also rejects null. super.equals then compares the EpoxyModel state before this
    // class's own fields are checked.
    if (!(o instanceof ContractBlockEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ContractBlockEpoxyModel_ that = (ContractBlockEpoxyModel_) o;
    // Listeners are compared only by presence. Two models holding different non-null lambdas are
    // equal, so swapping one callback for another is not seen as a change.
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
    // This is a null-safe comparison: two null date ranges are equal, and a null range never
    // equals a non-null one.
    if (getBlockDateRange() != null ? !getBlockDateRange().equals(that.getBlockDateRange()) : that.getBlockDateRange() != null) {
      return false;
    }
    if (isLoading() != that.isLoading()) {
      return false;
    }
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // hashCode mirrors equals. Each listener and the click listener add 1 if set and 0 if not. For
    // example, with no listeners, range null, loading true and a click listener set, the steps
    // from base hash h give 31^7*h + 31 + 1.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getBlockDateRange() != null ? getBlockDateRange().hashCode() : 0);
    result = 31 * result + (isLoading() ? 1 : 0);
    result = 31 * result + (clickListener == null ? 0 : 1);
    return result;
  }

  @Override
  public String toString() {
    // Only the date range and loading flag appear in the output. The listeners are left out, and
    // the base model's own text is appended after the closing brace.
    return "ContractBlockEpoxyModel_{" +
        "blockDateRange=" + getBlockDateRange() +
        ", isLoading=" + isLoading() +
        "}" + super.toString();
  }
}
