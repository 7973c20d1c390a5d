/*
 * Wraps the report row model so it can be configured through chained calls and added to an
 * EpoxyController list. The title and click callback go into inherited fields, and the element id
 * goes through the superclass setter. Each setter calls onMutation before writing. The four
 * optional listeners run around the superclass bind, unbind and visibility handlers. equals and
 * hashCode compare title and element id by value, but compare the callback and listeners only by
 * whether they are set. If layout is not called, the row uses list_item_report.
 */
package co.jalrovex.ui.reports.adapter;

import co.jalrovex.iks.R;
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
public class ReportEpoxyModel_ extends ReportEpoxyModel implements GeneratedModel<ViewBindingHolder>, ReportEpoxyModelBuilder {
  /**
   * Optional bound listener called from handlePostBind; null means no call.
   */
  private OnModelBoundListener<ReportEpoxyModel_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ReportEpoxyModel_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ReportEpoxyModel_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ReportEpoxyModel_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public ReportEpoxyModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Lets Epoxy record the model's state once it is added, so the bind handlers can report
    // changes made after that point.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ViewBindingHolder object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ViewBindingHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The listener runs before the check below, so a listener that changes attributes during
      // bind is reported.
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
  public ReportEpoxyModel_ onBind(OnModelBoundListener<ReportEpoxyModel_, ViewBindingHolder> listener) {
    // onMutation comes before the write so a change to a model that is already in a controller can
    // be rejected; every setter here follows this order.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ViewBindingHolder object) {
    // The superclass unbind runs first, and then the unbound listener is called with the same
    // holder.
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
  public ReportEpoxyModel_ onUnbind(OnModelUnboundListener<ReportEpoxyModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final ViewBindingHolder object) {
    // The listener runs before the superclass handler, the reverse of unbind.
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
  public ReportEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ReportEpoxyModel_, ViewBindingHolder> listener) {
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
  public ReportEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ReportEpoxyModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ReportEpoxyModel_ title(String title) {
    onMutation();
    // The title is stored as given; null is allowed, and two null titles compare equal.
    this.title = title;
    return this;
  }

  public String title() {
    return title;
  }

  @Override
  public ReportEpoxyModel_ clickListener(Function1<? super Integer, Unit> clickListener) {
    onMutation();
    // Only whether the callback is set counts in equals, so passing a new lambda for the same row
    // is not seen as a change.
    this.clickListener = clickListener;
    return this;
  }

  public Function1<? super Integer, Unit> clickListener() {
    return clickListener;
  }

  @Override
  public ReportEpoxyModel_ idElement(int idElement) {
    onMutation();
    // Written through the superclass setter, so any logic there runs both here and when reset sets
    // the value to 0.
    super.setIdElement(idElement);
    return this;
  }

  public int idElement() {
    return super.getIdElement();
  }

  /**
   * The id, layout, span and show/hide overrides forward to EpoxyModel and only narrow the return
   * type for chaining.
   */
  @Override
  public ReportEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ReportEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ReportEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ReportEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ReportEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ReportEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ReportEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ReportEpoxyModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ReportEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ReportEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ReportEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Epoxy uses this layout when layout(int) was not called on the model.
    return R.layout.list_item_report;
  }

  @Override
  public ReportEpoxyModel_ reset() {
    // Clears the listeners, nulls title and callback, and sets the element id back to the int
    // default 0, then runs the superclass reset.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.title = null;
    this.clickListener = null;
    super.setIdElement(0);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ReportEpoxyModel_)) {
      return false;
    }
    // Superclass state such as the id is compared before the attributes of this class.
    if (!super.equals(o)) {
      return false;
    }
    ReportEpoxyModel_ that = (ReportEpoxyModel_) o;
    // Listeners are compared by presence only; two different non-null listeners count as equal.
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
    if ((title != null ? !title.equals(that.title) : that.title != null)) {
      return false;
    }
    if (((clickListener == null) != (that.clickListener == null))) {
      return false;
    }
    // The element id is compared as a plain int, read through getters on both sides.
    if ((super.getIdElement() != that.getIdElement())) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each part is folded in as 31 * result + part. For example, with a superclass hash of 0, no
    // listeners, a null title, no callback and an element id of 7, every step before the last
    // leaves 0, and the last gives 7.
    int _result = super.hashCode();
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (title != null ? title.hashCode() : 0);
    _result = 31 * _result + (clickListener != null ? 1 : 0);
    _result = 31 * _result + super.getIdElement();
    return _result;
  }

  @Override
  public String toString() {
    // Prints title and element id only; the callback and listeners are left out.
    return "ReportEpoxyModel_{" +
        "title=" + title +
        ", idElement=" + super.getIdElement() +
        "}" + super.toString();
  }
}
