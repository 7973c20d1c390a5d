/*
 * Describes one selectable service row for an Epoxy list, adding fluent setters, listener hooks
 * and change checks on top of SelectServiceEpoxyModel. Each setter calls onMutation before writing
 * state. addTo registers the model with the controller so that handlePreBind and handlePostBind
 * can later check that nothing changed after adding or during binding. Bound, unbound and
 * visibility callbacks are held in four listener fields and fired around the base class calls.
 * equals, hashCode and reset cover the same state: the row element id, the selected flag, the
 * title, the click callback and whether each listener is set.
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

public class SelectServiceEpoxyModel_ extends SelectServiceEpoxyModel implements GeneratedModel<ViewBindingHolder>, SelectServiceEpoxyModelBuilder {
  /**
   * The four listener fields start null. A null field means that callback is skipped, and reset
   * sets all four back to null.
   */
  private OnModelBoundListener<SelectServiceEpoxyModel_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<SelectServiceEpoxyModel_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<SelectServiceEpoxyModel_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<SelectServiceEpoxyModel_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public SelectServiceEpoxyModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The base addTo adds the model to the controller first, and addWithDebugValidation then sets
    // up the later validateStateHasNotChangedSinceAdded checks.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyHolder, ViewBindingHolder holder,
      final int position) {
    // Runs before the view is bound, so changing the model between addTo and binding is reported
    // here with this message and the adapter position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(ViewBindingHolder holder, int position) {
    // The listener runs before the check, so a listener that edits the model during bind is caught
    // by the validation that follows.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public SelectServiceEpoxyModel_ onBind(
      OnModelBoundListener<SelectServiceEpoxyModel_, ViewBindingHolder> listener) {
    // onMutation comes first, so editing a model already added to a controller is reported before
    // the listener is swapped.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ViewBindingHolder holder) {
    // The base unbind runs first, and the unbind listener is told afterwards with the same holder.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public SelectServiceEpoxyModel_ onUnbind(
      OnModelUnboundListener<SelectServiceEpoxyModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ViewBindingHolder holder) {
    // The listener is told before super, so it sees the new visibility state ahead of the base
    // class; its argument order is model, holder, state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public SelectServiceEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SelectServiceEpoxyModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ViewBindingHolder holder) {
    // Same order as the state callback: the listener first, then super with the same four measures
    // and holder.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public SelectServiceEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SelectServiceEpoxyModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SelectServiceEpoxyModel_ idElement(int idElement) {
    onMutation();
    // The element id lives in the base class and is written through its setter. The getter below
    // reads it back the same way, and 0 is the value reset restores.
    super.setIdElement(idElement);
    return this;
  }

  public int idElement() {
    return super.getIdElement();
  }

  @Override
  public SelectServiceEpoxyModel_ isSelect(boolean isSelect) {
    onMutation();
    super.setSelect(isSelect);
    return this;
  }

  @Override
  public boolean isSelect() {
    return super.isSelect();
  }

  @Override
  public SelectServiceEpoxyModel_ title(String title) {
    onMutation();
    // title and onSelectServiceClick are fields set directly here, unlike idElement and isSelect,
    // which go through base class accessors.
    this.title = title;
    return this;
  }

  public String title() {
    return this.title;
  }

  @Override
  public SelectServiceEpoxyModel_ onSelectServiceClick(
      Function1<? super Integer, Unit> onSelectServiceClick) {
    onMutation();
    // Stored as given, null included; nothing in this class invokes it.
    this.onSelectServiceClick = onSelectServiceClick;
    return this;
  }

  public Function1<? super Integer, Unit> onSelectServiceClick() {
    return this.onSelectServiceClick;
  }

  @Override
  public SelectServiceEpoxyModel_ id(long id) {
    // The id, layout, span and show overrides only delegate to EpoxyModel and narrow the return
    // type, so chained calls keep this model's own setters.
    super.id(id);
    return this;
  }

  @Override
  public SelectServiceEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SelectServiceEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SelectServiceEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SelectServiceEpoxyModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public SelectServiceEpoxyModel_ id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public SelectServiceEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public SelectServiceEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public SelectServiceEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public SelectServiceEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SelectServiceEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public SelectServiceEpoxyModel_ reset() {
    // Clears every field this class adds before super.reset, so a reused model carries no
    // listener, title, callback, element id or selection from its last use. super.reset then
    // clears the base model state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setIdElement(0);
    super.setSelect(false);
    this.title = null;
    this.onSelectServiceClick = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof SelectServiceEpoxyModel_)) {
      return false;
    }
    // super.equals covers the base model state before the fields here are compared.
    if (!super.equals(o)) {
      return false;
    }
    SelectServiceEpoxyModel_ that = (SelectServiceEpoxyModel_) o;
    // Listeners are compared only as set or unset: two models holding different bound listeners
    // still match if both have one.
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
    if (getIdElement() != that.getIdElement()) {
      return false;
    }
    if (isSelect() != that.isSelect()) {
      return false;
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    // The click callback is compared with equals, so two distinct Function1 objects that do not
    // override equals make the models differ even if they behave alike.
    if (onSelectServiceClick != null ? !onSelectServiceClick.equals(that.onSelectServiceClick) : that.onSelectServiceClick != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 when set and 0 when not, matching equals. For example, with h =
    // super.hashCode() and only the bound listener set, the four steps give (31*h + 1) * 29791.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // idElement is added as is, isSelect adds 1 or 0, and a null title or callback adds 0.
    result = 31 * result + getIdElement();
    result = 31 * result + (isSelect() ? 1 : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (onSelectServiceClick != null ? onSelectServiceClick.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints idElement, isSelect and title, then the base string; the callback and the listeners
    // are left out.
    return "SelectServiceEpoxyModel_{" +
        "idElement=" + getIdElement() +
        ", isSelect=" + isSelect() +
        ", title=" + title +
        "}" + super.toString();
  }
}
