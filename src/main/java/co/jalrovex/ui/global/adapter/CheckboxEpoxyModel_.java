/*
 * Implements CheckboxEpoxyModelBuilder over CheckboxEpoxyModel, so a controller can set the index,
 * name, checked state and click callback in one chain, add the model, and have it diffed and
 * bound. Every setter calls onMutation before changing anything. addTo records debug state that
 * handlePreBind and handlePostBind compare against, to catch edits made after adding. Lifecycle
 * calls are passed on to optional listeners, and equals and hashCode cover the base state, each
 * attribute and whether each listener is present.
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
import kotlin.jvm.functions.Function2;

/**
 * Generated file. Do not modify!
 */
public class CheckboxEpoxyModel_ extends CheckboxEpoxyModel implements GeneratedModel<ViewBindingHolder>, CheckboxEpoxyModelBuilder {
  /**
   * Lifecycle listener slots, null until set; equality and hashing see only whether they are null.
   */
  private OnModelBoundListener<CheckboxEpoxyModel_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<CheckboxEpoxyModel_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<CheckboxEpoxyModel_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<CheckboxEpoxyModel_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public CheckboxEpoxyModel_() {
    super();
  }

  /**
   * The order is needed: the base add happens before addWithDebugValidation records the state to
   * check later.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Fails with this message when a hashed field changed between addTo and bind.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ViewBindingHolder object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Runs the bound listener, then checks the state, so edits made inside the listener are reported
   * with the during-bind message.
   */
  @Override
  public void handlePostBind(final ViewBindingHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Register a listener that will be called when this model is bound to a view.
   * <p>
   * The listener will contribute to this model's hashCode state per the {@link
   * com.airbnb.epoxy.EpoxyAttribute.Option#DoNotHash} rules.
   * <p>
   * You may clear the listener by setting a null value, or by calling {@link #reset()}
   */
  @Override
  public CheckboxEpoxyModel_ onBind(OnModelBoundListener<CheckboxEpoxyModel_, ViewBindingHolder> listener) {
    // onMutation precedes the assignment, so an added model rejects the change before any field is
    // written.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The base unbind finishes before the optional listener is called.
   */
  @Override
  public void unbind(ViewBindingHolder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * Register a listener that will be called when this model is unbound from a view.
   * <p>
   * The listener will contribute to this model's hashCode state per the {@link
   * com.airbnb.epoxy.EpoxyAttribute.Option#DoNotHash} rules.
   * <p>
   * You may clear the listener by setting a null value, or by calling {@link #reset()}
   */
  @Override
  public CheckboxEpoxyModel_ onUnbind(OnModelUnboundListener<CheckboxEpoxyModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The listener hears the new visibility state before the base class does.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, final ViewBindingHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * Register a listener that will be called when this model visibility state has changed.
   * <p>
   * The listener will contribute to this model's hashCode state per the {@link
   * com.airbnb.epoxy.EpoxyAttribute.Option#DoNotHash} rules.
   */
  @Override
  public CheckboxEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CheckboxEpoxyModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * All five measurements pass to the listener unchanged, then to the base class.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final ViewBindingHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * Register a listener that will be called when this model visibility has changed.
   * <p>
   * The listener will contribute to this model's hashCode state per the {@link
   * com.airbnb.epoxy.EpoxyAttribute.Option#DoNotHash} rules.
   */
  @Override
  public CheckboxEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CheckboxEpoxyModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The index is written through the parent's setter and read back with getIndex, and 0 is its
   * reset value.
   */
  @Override
  public CheckboxEpoxyModel_ index(int index) {
    onMutation();
    super.setIndex(index);
    return this;
  }

  /**
   * The getter overloads here do not call onMutation, so they can be read after the model is
   * added.
   */
  public int index() {
    return super.getIndex();
  }

  /**
   * name and isChecked are assigned to the parent's fields directly rather than through setters;
   * equals, hashCode and toString read those same fields.
   */
  @Override
  public CheckboxEpoxyModel_ name(String name) {
    onMutation();
    this.name = name;
    return this;
  }

  public String name() {
    return name;
  }

  /**
   * isChecked(boolean) writes and isChecked() reads; the two overloads differ only by the
   * parameter.
   */
  @Override
  public CheckboxEpoxyModel_ isChecked(boolean isChecked) {
    onMutation();
    this.isChecked = isChecked;
    return this;
  }

  public boolean isChecked() {
    return isChecked;
  }

  /**
   * Only whether this callback is null matters to equals, so replacing it with a new lambda does
   * not make the model differ.
   */
  @Override
  public CheckboxEpoxyModel_ onClickListener(Function2<? super Integer, ? super Boolean, Unit> onClickListener) {
    onMutation();
    this.onClickListener = onClickListener;
    return this;
  }

  /**
   * Returns the stored callback itself, or null when none is set.
   */
  public Function2<? super Integer, ? super Boolean, Unit> onClickListener() {
    return onClickListener;
  }

  /**
   * The six id overloads defer to the base class and return this as CheckboxEpoxyModel_, which
   * keeps the checkbox setters available in a chain.
   */
  @Override
  public CheckboxEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CheckboxEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CheckboxEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CheckboxEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CheckboxEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public CheckboxEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * layout, spanSizeOverride, show and hide follow the same pattern.
   */
  @Override
  public CheckboxEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public CheckboxEpoxyModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public CheckboxEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CheckboxEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CheckboxEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Restores the defaults: listeners null, index 0, name null, unchecked and no callback; the base
   * class resets its own state last.
   */
  @Override
  public CheckboxEpoxyModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setIndex(0);
    this.name = null;
    this.isChecked = false;
    this.onClickListener = null;
    super.reset();
    return this;
  }

  /**
   * The same instance is equal at once, while another type or unequal base state is not; after
   * that, every field below must match.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof CheckboxEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    CheckboxEpoxyModel_ that = (CheckboxEpoxyModel_) o;
    // The four listener checks compare set against unset only.
    if (((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null))) {
      return false;
    }
    if (((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null))) {
      return false;
    }
    if (((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null))) {
      return false;
    }
    if (((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null))) {
      return false;
    }
    if ((super.getIndex() != that.getIndex())) {
      return false;
    }
    // Null-safe name check: both null match, null against "Yes" does not, and two equal strings
    // match through String.equals.
    if ((name != null ? !name.equals(that.name) : that.name != null)) {
      return false;
    }
    // isChecked true against false returns false here even when everything else matches.
    if ((isChecked != that.isChecked)) {
      return false;
    }
    if (((onClickListener == null) != (that.onClickListener == null))) {
      return false;
    }
    return true;
  }

  /**
   * Combines the fields in equals order, multiplying by 31 at each step and wrapping silently on
   * overflow. For example, from base hash 0 with no listeners, index 3, name null, checked and a
   * callback set, the steps give 3, 93, 2884, 89405.
   */
  @Override
  public int hashCode() {
    int _result = super.hashCode();
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + super.getIndex();
    _result = 31 * _result + (name != null ? name.hashCode() : 0);
    _result = 31 * _result + (isChecked ? 1 : 0);
    _result = 31 * _result + (onClickListener != null ? 1 : 0);
    return _result;
  }

  /**
   * Shows the index, name and checked state only, then appends the base class's text.
   */
  @Override
  public String toString() {
    return "CheckboxEpoxyModel_{" +
        "index=" + super.getIndex() +
        ", name=" + name +
        ", isChecked=" + isChecked +
        "}" + super.toString();
  }
}
