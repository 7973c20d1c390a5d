/*
 * Holds the state of one switch row in an Epoxy list: a title, checked and loader flags and a
 * callback taking a Boolean. It adds chainable setters, optional lifecycle listeners and the
 * equality Epoxy uses to tell which rows changed. Each setter calls onMutation before writing.
 * addTo records the model's state so that the checks before and after binding can catch a change
 * made after the model joined a controller.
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
import kotlin.jvm.functions.Function1;

/**
 * Generated file. Do not modify! 
 */
public class SwitchEpoxyModel_ extends SwitchEpoxyModel implements GeneratedModel<ViewBindingHolder>, SwitchEpoxyModelBuilder {
  /**
   * These optional callbacks are set through onBind, onUnbind and the two visibility setters. Each
   * stays null until set, and reset clears it again.
   */
  private OnModelBoundListener<SwitchEpoxyModel_, ViewBindingHolder> boundListener;
  private OnModelUnboundListener<SwitchEpoxyModel_, ViewBindingHolder> unboundListener;
  private OnModelVisibilityStateChangedListener<SwitchEpoxyModel_, ViewBindingHolder> onModelVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<SwitchEpoxyModel_, ViewBindingHolder> onModelVisibilityChangedListener;

  /**
   * The parent adds the model first. Then the model's current state is recorded, and the bind-time
   * checks compare against that record.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Runs before binding and reports, with this message, a model whose state no longer matches what
   * addTo recorded.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ViewBindingHolder object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The bound listener runs before the second check, so a listener that changes the model while
   * binding is caught by that check.
   */
  @Override
  public void handlePostBind(final ViewBindingHolder object, final int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * onMutation runs before the write so that a model already added to a controller is checked
   * before its state changes. Returning this lets calls chain.
   */
  @Override
  public SwitchEpoxyModel_ onBind(
      OnModelBoundListener<SwitchEpoxyModel_, ViewBindingHolder> listener) {
    onMutation();
    this.boundListener = listener;
    return this;
  }

  /**
   * The parent unbinds the view first, and the listener sees the holder only afterwards.
   */
  @Override
  public void unbind(ViewBindingHolder object) {
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public SwitchEpoxyModel_ onUnbind(OnModelUnboundListener<SwitchEpoxyModel_, ViewBindingHolder> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  /**
   * Unlike unbind, here the listener runs before the parent handles the new visibility state.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, ViewBindingHolder object) {
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public SwitchEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SwitchEpoxyModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ViewBindingHolder object) {
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public SwitchEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SwitchEpoxyModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener = listener;
    return this;
  }

  /**
   * title is written straight to the inherited field, while checked and loader below go through
   * the parent's setters and getters.
   */
  @Override
  public SwitchEpoxyModel_ title(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  public String title() {
    return title;
  }

  @Override
  public SwitchEpoxyModel_ checked(boolean checked) {
    onMutation();
    super.setChecked(checked);
    return this;
  }

  public boolean checked() {
    return super.getChecked();
  }

  @Override
  public SwitchEpoxyModel_ loader(boolean loader) {
    onMutation();
    super.setLoader(loader);
    return this;
  }

  public boolean loader() {
    return super.getLoader();
  }

  /**
   * The callback receives the new Boolean value. Only whether it is null affects equals and
   * hashCode.
   */
  @Override
  public SwitchEpoxyModel_ checkedChangeListener(
      Function1<? super Boolean, Unit> checkedChangeListener) {
    onMutation();
    this.checkedChangeListener = checkedChangeListener;
    return this;
  }

  public Function1<? super Boolean, Unit> checkedChangeListener() {
    return checkedChangeListener;
  }

  /**
   * Each id overload passes its key to the parent and returns this as SwitchEpoxyModel_, so
   * chained calls keep access to the setters above.
   */
  @Override
  public SwitchEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SwitchEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SwitchEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SwitchEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SwitchEpoxyModel_ id(CharSequence key1, CharSequence... keys2) {
    super.id(key1, keys2);
    return this;
  }

  @Override
  public SwitchEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public SwitchEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public SwitchEpoxyModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback override) {
    super.spanSizeOverride(override);
    return this;
  }

  @Override
  public SwitchEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public SwitchEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SwitchEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Clears the listeners, title and callback and sets both flags to false, then lets the parent
   * reset its own state.
   */
  @Override
  public SwitchEpoxyModel_ reset() {
    this.boundListener = null;
    this.unboundListener = null;
    this.onModelVisibilityStateChangedListener = null;
    this.onModelVisibilityChangedListener = null;
    this.title = null;
    super.setChecked(false);
    super.setLoader(false);
    this.checkedChangeListener = null;
    super.reset();
    return this;
  }

  /**
   * Listeners, checkedChangeListener among them, count only by whether they are set, so swapping
   * one lambda for another never marks the row as changed. Title, checked and loader are compared
   * by value.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof SwitchEpoxyModel_)) return false;
    if (!super.equals(o)) return false;

    SwitchEpoxyModel_ that = (SwitchEpoxyModel_) o;

    if ((boundListener == null) != (that.boundListener == null)) return false;
    if ((unboundListener == null) != (that.unboundListener == null)) return false;
    if ((onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null)) return false;
    if ((onModelVisibilityChangedListener == null) != (that.onModelVisibilityChangedListener == null)) return false;
    if (title != null ? !title.equals(that.title) : that.title != null) return false;
    if (getChecked() != that.getChecked()) return false;
    if (getLoader() != that.getLoader()) return false;
    if ((checkedChangeListener == null) != (that.checkedChangeListener == null)) return false;

    return true;
  }

  /**
   * Covers the same fields as equals, multiplying by 31 and adding each field's part. Two models
   * that differ only in checked get parts 1 and 0 at that step. That gap is multiplied by 31 twice
   * more, so their results differ by 961, modulo int overflow.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (getChecked() ? 1 : 0);
    result = 31 * result + (getLoader() ? 1 : 0);
    result = 31 * result + (checkedChangeListener != null ? 1 : 0);
    return result;
  }

  /**
   * Prints the title and both flags ahead of the parent's text and leaves the listeners out.
   */
  @Override
  public String toString() {
    return "SwitchEpoxyModel_{" +
        "title=" + title +
        ", checked=" + getChecked() +
        ", loader=" + getLoader() +
        "}" + super.toString();
  }
}
