/*
 * Wraps TariffDescriptionEpoxyModel with chainable setters for title, description and tooltip plus
 * optional bind, unbind and visibility listeners, and gives it value-style equals and hashCode for
 * the controller's diffing. Setters call onMutation before writing, addTo records the model's
 * state, and handlePreBind and handlePostBind check that state is unchanged when the row is bound.
 * The three strings are compared by content while the four listeners count only by whether they
 * are set. The tooltip goes through the parent's setTooltip and getTooltip accessors, so reset,
 * equals, hashCode and toString all use them too.
 */
package co.jalrovex.ui.tariff.adapter;

import co.jalrovex.ui.ViewBindingHolder;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Generated file. Do not modify!
 */
public class TariffDescriptionEpoxyModel_ extends TariffDescriptionEpoxyModel implements GeneratedModel<ViewBindingHolder>, TariffDescriptionEpoxyModelBuilder {
  /**
   * Optional; called from handlePostBind after the view is bound, with this model, the holder and
   * position.
   */
  private OnModelBoundListener<TariffDescriptionEpoxyModel_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  /**
   * Optional; called from unbind after the parent's unbind has run.
   */
  private OnModelUnboundListener<TariffDescriptionEpoxyModel_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  /**
   * Optional; gets the visibility state before the parent's own handling.
   */
  private OnModelVisibilityStateChangedListener<TariffDescriptionEpoxyModel_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  /**
   * Optional; gets visible percentages and sizes before the parent's own handling.
   */
  private OnModelVisibilityChangedListener<TariffDescriptionEpoxyModel_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public TariffDescriptionEpoxyModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // addWithDebugValidation runs after the parent's addTo and records the baseline state the bind
    // checks compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ViewBindingHolder object,
      final int position) {
    // Reports the message and position if any hashed field, including title, description or
    // tooltip, changed after addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ViewBindingHolder object, int position) {
    // The listener runs before the post-bind check, so one that edits title, description or
    // tooltip during bind is caught right after.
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
  public TariffDescriptionEpoxyModel_ onBind(OnModelBoundListener<TariffDescriptionEpoxyModel_, ViewBindingHolder> listener) {
    // onMutation precedes every write so a model already handed to a controller cannot be changed
    // silently when debug validation is on.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ViewBindingHolder object) {
    // Parent first, then the listener, the opposite of the visibility callbacks below.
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
  public TariffDescriptionEpoxyModel_ onUnbind(OnModelUnboundListener<TariffDescriptionEpoxyModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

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
  public TariffDescriptionEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TariffDescriptionEpoxyModel_, ViewBindingHolder> listener) {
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
  public TariffDescriptionEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TariffDescriptionEpoxyModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TariffDescriptionEpoxyModel_ title(String title) {
    onMutation();
    // Stored directly in the parent's field; it is compared by content in equals, so a new but
    // equal string does not count as a change.
    this.title = title;
    return this;
  }

  /**
   * Plain read; no onMutation, so it may be used after the model is added.
   */
  public String title() {
    return title;
  }

  @Override
  public TariffDescriptionEpoxyModel_ description(String description) {
    onMutation();
    this.description = description;
    return this;
  }

  public String description() {
    return description;
  }

  @Override
  public TariffDescriptionEpoxyModel_ tooltip(String tooltip) {
    onMutation();
    // Unlike title and description, tooltip is set through the parent's setter, so any logic in
    // setTooltip runs as well.
    super.setTooltip(tooltip);
    return this;
  }

  public String tooltip() {
    // Reads through the parent's getter, matching how the value is written.
    return super.getTooltip();
  }

  @Override
  public TariffDescriptionEpoxyModel_ id(long id) {
    // Each id overload forwards to EpoxyModel and returns this as TariffDescriptionEpoxyModel_ so
    // chains keep the row-specific setters.
    super.id(id);
    return this;
  }

  @Override
  public TariffDescriptionEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TariffDescriptionEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TariffDescriptionEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TariffDescriptionEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public TariffDescriptionEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public TariffDescriptionEpoxyModel_ layout(int layoutRes) {
    // Parent stores the layout; this only narrows the return type.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public TariffDescriptionEpoxyModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public TariffDescriptionEpoxyModel_ show() {
    // show, show(boolean) and hide forward to the parent and return the concrete type.
    super.show();
    return this;
  }

  @Override
  public TariffDescriptionEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TariffDescriptionEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public TariffDescriptionEpoxyModel_ reset() {
    // Listeners and the three strings are cleared before super.reset, and tooltip is cleared
    // through setTooltip(null) to match how it is written.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.title = null;
    this.description = null;
    super.setTooltip(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Identity short-circuits; the other object must be this model type and pass the parent's
    // equals before local fields are compared.
    if (o == this) {
      return true;
    }
    if (!(o instanceof TariffDescriptionEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    TariffDescriptionEpoxyModel_ that = (TariffDescriptionEpoxyModel_) o;
    // Listeners match on presence only, so different non-null listeners still compare equal.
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
    // Null-aware content check: a null title equals only another null title.
    if ((title != null ? !title.equals(that.title) : that.title != null)) {
      return false;
    }
    if ((description != null ? !description.equals(that.description) : that.description != null)) {
      return false;
    }
    // This side reads the tooltip through super.getTooltip and the other side through
    // that.getTooltip, both via the accessor rather than a field.
    if ((super.getTooltip() != null ? !super.getTooltip().equals(that.getTooltip()) : that.getTooltip() != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each term is added as 31 times the running value plus the term; listeners give 1 or 0 and
    // strings their String hash or 0 when null. With parent hash h and only tooltip set to "a"
    // (hash 97), the result is h*31^7 + 97 in wrapping int arithmetic.
    int _result = super.hashCode();
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (title != null ? title.hashCode() : 0);
    _result = 31 * _result + (description != null ? description.hashCode() : 0);
    _result = 31 * _result + (super.getTooltip() != null ? super.getTooltip().hashCode() : 0);
    return _result;
  }

  @Override
  public String toString() {
    // Lists title, description and tooltip but no listeners, then appends the parent's toString.
    return "TariffDescriptionEpoxyModel_{" +
        "title=" + title +
        ", description=" + description +
        ", tooltip=" + super.getTooltip() +
        "}" + super.toString();
  }
}
