/*
 * Holds the data for one balance history row (action type, description, sum text, a click callback
 * and two integer positions) and adds chainable setters, optional lifecycle listeners and value
 * equality on top of HistoryItemEpoxyModel, binding to a ViewBindingHolder. The two positions live
 * in the base class and are reached through its getters and setters, while the other fields are
 * written directly. Every setter calls onMutation first, and handlePreBind and handlePostBind
 * compare the current hash with the one recorded in addTo, so the model must be fully configured
 * before it is added to a controller.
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

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Generated file. Do not modify!
 */
public class HistoryItemEpoxyModel_ extends HistoryItemEpoxyModel implements GeneratedModel<ViewBindingHolder>, HistoryItemEpoxyModelBuilder {
  /**
   * Null until set and cleared by reset; equals and hashCode use only whether each one is set.
   */
  private OnModelBoundListener<HistoryItemEpoxyModel_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<HistoryItemEpoxyModel_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<HistoryItemEpoxyModel_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<HistoryItemEpoxyModel_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public HistoryItemEpoxyModel_() {
    super();
  }

  /**
   * super.addTo places the model in the controller, then addWithDebugValidation registers it for
   * the hash checks that run around binding.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ViewBindingHolder object,
      final int position) {
    // The library check throws if type, description, sum, a position, listener presence or base
    // state changed after addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ViewBindingHolder object, int position) {
    // The listener runs before the post-bind check, so any change it makes to the model is
    // reported.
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
  public HistoryItemEpoxyModel_ onBind(OnModelBoundListener<HistoryItemEpoxyModel_, ViewBindingHolder> listener) {
    // onMutation precedes the write here and in every other setter so the library can reject edits
    // to a model that was already added.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ViewBindingHolder object) {
    // The base unbind runs before the unbound listener is told.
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
  public HistoryItemEpoxyModel_ onUnbind(OnModelUnboundListener<HistoryItemEpoxyModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final ViewBindingHolder object) {
    // Listener first, then base handling; unbind uses the opposite order.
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
  public HistoryItemEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HistoryItemEpoxyModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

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
  public HistoryItemEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<HistoryItemEpoxyModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Direct field write; a null type is allowed, and equals and hashCode handle it without
   * dereferencing it.
   */
  @Override
  public HistoryItemEpoxyModel_ type(BalanceActionType type) {
    onMutation();
    this.type = type;
    return this;
  }

  public BalanceActionType type() {
    return type;
  }

  @Override
  public HistoryItemEpoxyModel_ description(String description) {
    onMutation();
    this.description = description;
    return this;
  }

  public String description() {
    return description;
  }

  @Override
  public HistoryItemEpoxyModel_ sum(String sum) {
    onMutation();
    this.sum = sum;
    return this;
  }

  public String sum() {
    return sum;
  }

  /**
   * Only whether the callback is null counts toward equality, so passing a fresh lambda on each
   * rebuild does not by itself make the row differ.
   */
  @Override
  public HistoryItemEpoxyModel_ clickListener(Function2<? super Integer, ? super Integer, Unit> clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  public Function2<? super Integer, ? super Integer, Unit> clickListener() {
    return clickListener;
  }

  /**
   * Stored through the base class setter rather than a field here; the value feeds equals and
   * hashCode directly, so a new position makes the row compare as changed.
   */
  @Override
  public HistoryItemEpoxyModel_ balancePosition(int balancePosition) {
    onMutation();
    super.setBalancePosition(balancePosition);
    return this;
  }

  /**
   * Reads through the base getter, with no onMutation because nothing changes.
   */
  public int balancePosition() {
    return super.getBalancePosition();
  }

  @Override
  public HistoryItemEpoxyModel_ periodPosition(int periodPosition) {
    onMutation();
    super.setPeriodPosition(periodPosition);
    return this;
  }

  public int periodPosition() {
    return super.getPeriodPosition();
  }

  /**
   * The id, layout, span and visibility overrides only delegate and return this with this class's
   * type, which keeps the chain typed.
   */
  @Override
  public HistoryItemEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public HistoryItemEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public HistoryItemEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public HistoryItemEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public HistoryItemEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public HistoryItemEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public HistoryItemEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public HistoryItemEpoxyModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public HistoryItemEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public HistoryItemEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public HistoryItemEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Nulls every reference field and sets both positions to 0 before the base reset, so a reused
   * model starts from default values.
   */
  @Override
  public HistoryItemEpoxyModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.type = null;
    this.description = null;
    this.sum = null;
    this.clickListener = null;
    super.setBalancePosition(0);
    super.setPeriodPosition(0);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof HistoryItemEpoxyModel_)) {
      return false;
    }
    // The base class's equality is checked before any field here.
    if (!super.equals(o)) {
      return false;
    }
    HistoryItemEpoxyModel_ that = (HistoryItemEpoxyModel_) o;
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
    if ((type != null ? !type.equals(that.type) : that.type != null)) {
      return false;
    }
    if ((description != null ? !description.equals(that.description) : that.description != null)) {
      return false;
    }
    if ((sum != null ? !sum.equals(that.sum) : that.sum != null)) {
      return false;
    }
    // The click callback compares by presence only, like the lifecycle listeners.
    if (((clickListener == null) != (that.clickListener == null))) {
      return false;
    }
    // Positions must match exactly as ints, read through each model's getter.
    if ((super.getBalancePosition() != that.getBalancePosition())) {
      return false;
    }
    if ((super.getPeriodPosition() != that.getPeriodPosition())) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals field by field in the same order, so equal models hash alike. Positions are
   * added as raw ints: if the earlier steps left a running value r, balancePosition 2 and
   * periodPosition 5 give (31r + 2) × 31 + 5 = 961r + 67.
   */
  @Override
  public int hashCode() {
    int _result = super.hashCode();
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (type != null ? type.hashCode() : 0);
    _result = 31 * _result + (description != null ? description.hashCode() : 0);
    _result = 31 * _result + (sum != null ? sum.hashCode() : 0);
    _result = 31 * _result + (clickListener != null ? 1 : 0);
    _result = 31 * _result + super.getBalancePosition();
    _result = 31 * _result + super.getPeriodPosition();
    return _result;
  }

  /**
   * Lists type, description, sum and both positions followed by the base text; the listeners and
   * the click callback are left out.
   */
  @Override
  public String toString() {
    return "HistoryItemEpoxyModel_{" +
        "type=" + type +
        ", description=" + description +
        ", sum=" + sum +
        ", balancePosition=" + super.getBalancePosition() +
        ", periodPosition=" + super.getPeriodPosition() +
        "}" + super.toString();
  }
}
