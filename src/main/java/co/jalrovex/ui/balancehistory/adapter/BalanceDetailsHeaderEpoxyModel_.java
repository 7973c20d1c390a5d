/*
 * Holds the state of one balance-details header row for an Epoxy list: its BalanceActionType, its
 * sum text and up to four optional lifecycle listeners. It connects those listeners to Epoxy's
 * bind, unbind and visibility callbacks. Every setter calls onMutation before writing and returns
 * this, so calls chain as BalanceDetailsHeaderEpoxyModelBuilder requires. addTo turns on debug
 * validation, after which handlePreBind and handlePostBind check that the model was not altered
 * after it was added or while it was being bound. equals and hashCode cover type and sum, but only
 * whether each listener is set.
 */
package co.jalrovex.ui.balancehistory.adapter;

import co.jalrovex.domain.BalanceActionType;
import co.jalrovex.ui.ViewBindingHolder;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class BalanceDetailsHeaderEpoxyModel_ extends BalanceDetailsHeaderEpoxyModel implements GeneratedModel<ViewBindingHolder>, BalanceDetailsHeaderEpoxyModelBuilder {
  /**
   * The listener fields stay null until they are set, and each callback checks for null, so an
   * unset listener is skipped.
   */
  private OnModelBoundListener<BalanceDetailsHeaderEpoxyModel_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<BalanceDetailsHeaderEpoxyModel_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<BalanceDetailsHeaderEpoxyModel_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<BalanceDetailsHeaderEpoxyModel_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The model is added first and then registered for validation, which lets later binds compare
    // against the state it had when added.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyHolder, final ViewBindingHolder holder,
      final int position) {
    // Runs before binding and fails if any setter changed the model after addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ViewBindingHolder holder, final int position) {
    // The bound listener runs before the check, so a listener that calls a setter on this model
    // fails the "during the bind call" validation.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public BalanceDetailsHeaderEpoxyModel_ onBind(
      OnModelBoundListener<BalanceDetailsHeaderEpoxyModel_, ViewBindingHolder> onModelBoundListener) {
    // onMutation runs before the field is written, so Epoxy can reject the change if the model is
    // already in use.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public void unbind(ViewBindingHolder object) {
    // The base unbind runs before the listener, so the listener sees the view after the model has
    // released it.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public BalanceDetailsHeaderEpoxyModel_ onUnbind(
      OnModelUnboundListener<BalanceDetailsHeaderEpoxyModel_, ViewBindingHolder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ViewBindingHolder object) {
    // Here the listener is notified before the base class handles the new state, which is the
    // opposite order from unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public BalanceDetailsHeaderEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BalanceDetailsHeaderEpoxyModel_, ViewBindingHolder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ViewBindingHolder object) {
    // The four measurements are passed in the order the listener declares them: height percent,
    // width percent, then pixel height and width.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public BalanceDetailsHeaderEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<BalanceDetailsHeaderEpoxyModel_, ViewBindingHolder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public BalanceDetailsHeaderEpoxyModel_ type(BalanceActionType type) {
    onMutation();
    this.type = type;
    return this;
  }

  /**
   * Getters do not call onMutation, because reading does not change the state that validation
   * compares.
   */
  public BalanceActionType type() {
    return type;
  }

  @Override
  public BalanceDetailsHeaderEpoxyModel_ sum(String sum) {
    onMutation();
    this.sum = sum;
    return this;
  }

  public String sum() {
    return sum;
  }

  @Override
  public BalanceDetailsHeaderEpoxyModel_ id(long id) {
    // Each id overload delegates to the base class and returns this, so a chain keeps the concrete
    // type.
    super.id(id);
    return this;
  }

  @Override
  public BalanceDetailsHeaderEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public BalanceDetailsHeaderEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public BalanceDetailsHeaderEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BalanceDetailsHeaderEpoxyModel_ id(CharSequence key,
      CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public BalanceDetailsHeaderEpoxyModel_ id(CharSequence key,
      long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public BalanceDetailsHeaderEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public BalanceDetailsHeaderEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public BalanceDetailsHeaderEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public BalanceDetailsHeaderEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public BalanceDetailsHeaderEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public BalanceDetailsHeaderEpoxyModel_ reset() {
    // Clears every listener and both data fields before the base class resets its own state, which
    // returns the model to a blank one.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    type = null;
    sum = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Same instance short-circuits, then any other class or a base-class mismatch fails before the
    // field checks.
    if (o == this) return true;
    if (!(o instanceof BalanceDetailsHeaderEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    BalanceDetailsHeaderEpoxyModel_ that = (BalanceDetailsHeaderEpoxyModel_) o;
    // Listeners are compared only by whether they are set, so two models holding different
    // non-null lambdas still count as equal.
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
    // type and sum are compared by value, and two nulls match.
    if (type != null ? !type.equals(that.type) : that.type != null) {
      return false;
    }
    if (sum != null ? !sum.equals(that.sum) : that.sum != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 if set and 0 if not, matching equals. For example, if super gives 0,
    // only onBind is set and type and sum are null, the steps give 1, 31, 961, 29791, 923521 and
    // then 28629151.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (type != null ? type.hashCode() : 0);
    result = 31 * result + (sum != null ? sum.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only type and sum are printed, followed by the base class's string, and the listeners are
    // left out.
    return "BalanceDetailsHeaderEpoxyModel_{" +
        "type=" + type +
        ", sum=" + sum +
        "}" + super.toString();
  }
}
