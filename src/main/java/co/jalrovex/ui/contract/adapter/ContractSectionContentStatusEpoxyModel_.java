/*
 * Concrete status-row model that adds chainable setters, optional lifecycle listeners and Epoxy
 * usage checks to ContractSectionContentStatusEpoxyModel. Setters call onMutation before storing
 * title, description or colour. Once addTo has added the model, handlePreBind and handlePostBind
 * check its state against what was recorded at add time, so it must not change after being added.
 * During bind, unbind and visibility updates, any stored listener is called with this model and
 * its holder. equals and hashCode cover the content fields but only whether each listener is set.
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

public class ContractSectionContentStatusEpoxyModel_ extends ContractSectionContentStatusEpoxyModel implements GeneratedModel<ViewBindingHolder>, ContractSectionContentStatusEpoxyModelBuilder {
  /**
   * Optional callbacks, each null until set through its setter and cleared again by reset. A null
   * field means that event is not forwarded to anyone.
   */
  private OnModelBoundListener<ContractSectionContentStatusEpoxyModel_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ContractSectionContentStatusEpoxyModel_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ContractSectionContentStatusEpoxyModel_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ContractSectionContentStatusEpoxyModel_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * The base addTo runs first, then addWithDebugValidation registers the model with the
   * controller. That registration is the reference point the later change checks measure against.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Runs just before binding and does no view work. It only checks that the model was not changed
   * between being added and being bound.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyHolder, final ViewBindingHolder holder,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The bound listener runs before the check. A listener that edits a setter-managed field is
   * therefore caught here as a change made during binding.
   */
  @Override
  public void handlePostBind(final ViewBindingHolder holder, final int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * onMutation runs before the assignment so Epoxy's usage checks can notice a change to a model
   * that was already added. Every listener and value setter below follows the same order.
   */
  @Override
  public ContractSectionContentStatusEpoxyModel_ onBind(
      OnModelBoundListener<ContractSectionContentStatusEpoxyModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Unlike the visibility methods below, the base work runs before the listener is notified.
   */
  @Override
  public void unbind(ViewBindingHolder holder) {
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public ContractSectionContentStatusEpoxyModel_ onUnbind(
      OnModelUnboundListener<ContractSectionContentStatusEpoxyModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Here the listener is told first and the base class handles the new state afterwards. The
   * visibility state is passed through unchanged.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, ViewBindingHolder holder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public ContractSectionContentStatusEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ContractSectionContentStatusEpoxyModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ViewBindingHolder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public ContractSectionContentStatusEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ContractSectionContentStatusEpoxyModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ContractSectionContentStatusEpoxyModel_ title(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  public String title() {
    return this.title;
  }

  @Override
  public ContractSectionContentStatusEpoxyModel_ description(String description) {
    onMutation();
    this.description = description;
    return this;
  }

  public String description() {
    return this.description;
  }

  /**
   * The colour value lives in the base class. That is why this setter and color() go through
   * setColor and getColor rather than a field of this class.
   */
  @Override
  public ContractSectionContentStatusEpoxyModel_ color(int color) {
    onMutation();
    super.setColor(color);
    return this;
  }

  public int color() {
    return super.getColor();
  }

  /**
   * The id, layout, span and show/hide overrides only delegate to the base class. They narrow the
   * return type so chains keep this concrete class, and they make no onMutation call of their own.
   */
  @Override
  public ContractSectionContentStatusEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ContractSectionContentStatusEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ContractSectionContentStatusEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ContractSectionContentStatusEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ContractSectionContentStatusEpoxyModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public ContractSectionContentStatusEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ContractSectionContentStatusEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ContractSectionContentStatusEpoxyModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ContractSectionContentStatusEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ContractSectionContentStatusEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ContractSectionContentStatusEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Returns the model to an empty state: all four listeners, the title and the description become
   * null, and the colour becomes 0. The base class's own reset runs last.
   */
  @Override
  public ContractSectionContentStatusEpoxyModel_ reset() {
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.title = null;
    this.description = null;
    super.setColor(0);
    super.reset();
    return this;
  }

  /**
   * Two models are equal only when all of these hold: the base fields match, each listener is set
   * on both or on neither, title and description are equal or both null, and the colours match.
   * Listener identity is not compared, so swapping one non-null listener for another keeps the
   * models equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ContractSectionContentStatusEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ContractSectionContentStatusEpoxyModel_ that = (ContractSectionContentStatusEpoxyModel_) o;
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
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (description != null ? !description.equals(that.description) : that.description != null) {
      return false;
    }
    if (getColor() != that.getColor()) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals: each listener contributes 1 when set and 0 when null, then title, description
   * and colour are folded in with factor 31. For example, if the steps before colour produced r, a
   * colour of 5 gives 31*r+5. Int overflow simply wraps. The add-time checks depend on this value,
   * so a setter-managed field changed after adding shows up as a different hash.
   */
  @Override
  public int hashCode() {
    int _result = super.hashCode();
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (title != null ? title.hashCode() : 0);
    _result = 31 * _result + (description != null ? description.hashCode() : 0);
    _result = 31 * _result + getColor();
    return _result;
  }

  /**
   * Listeners are left out of the text, and the base class's text is appended after the closing
   * brace.
   */
  @Override
  public String toString() {
    return "ContractSectionContentStatusEpoxyModel_{" +
        "title=" + title +
        ", description=" + description +
        ", color=" + getColor() +
        "}" + super.toString();
  }
}
