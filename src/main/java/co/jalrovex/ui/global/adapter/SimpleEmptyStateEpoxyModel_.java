/*
 * Wraps SimpleEmptyStateEpoxyModel in a chainable builder for an Epoxy list, adding optional bind,
 * unbind and visibility listeners and a title setter. The title setter and the listener setters
 * call onMutation before storing, and every setter returns this for chaining. addTo registers the
 * model with a controller and then calls addWithDebugValidation, and the pre-bind and post-bind
 * handlers check that the state has not changed since then, with the bound listener run between
 * the bind and the second check. equals and hashCode depend on the title and on whether each
 * listener is set.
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

public class SimpleEmptyStateEpoxyModel_ extends SimpleEmptyStateEpoxyModel
    implements GeneratedModel<ViewBindingHolder>, SimpleEmptyStateEpoxyModelBuilder {
  /**
   * Optional callbacks set through the builder methods; null means none, and reset clears all
   * four.
   */
  private OnModelBoundListener<SimpleEmptyStateEpoxyModel_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<SimpleEmptyStateEpoxyModel_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<SimpleEmptyStateEpoxyModel_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<SimpleEmptyStateEpoxyModel_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public SimpleEmptyStateEpoxyModel_() {
    super();
  }

  @Override
  @SuppressWarnings({ "unchecked", "MismatchingStringIdName" })
  public void addTo(EpoxyController controller) {
    // Adds the model first, then calls addWithDebugValidation, the library hook behind the state
    // checks in the bind handlers.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyHolder,
      final ViewBindingHolder holder, final int position) {
    // Checks before binding that nothing changed since addTo; a mismatch is reported with this
    // message and the position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ViewBindingHolder holder, int position) {
    // The bound listener runs before the post-bind check, so a listener that changes the title is
    // reported as a change during bind.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public SimpleEmptyStateEpoxyModel_ onBind(
      OnModelBoundListener<SimpleEmptyStateEpoxyModel_, ViewBindingHolder> listener) {
    // onMutation precedes each assignment so a change made after the model was added meets the
    // library's mutation check before the state changes.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ViewBindingHolder holder) {
    // The superclass unbinds first and the unbound listener is called afterwards.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public SimpleEmptyStateEpoxyModel_ onUnbind(
      OnModelUnboundListener<SimpleEmptyStateEpoxyModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      ViewBindingHolder viewBindingHolder) {
    // Listener first, then the superclass, for both visibility callbacks.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, viewBindingHolder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, viewBindingHolder);
  }

  @Override
  public SimpleEmptyStateEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SimpleEmptyStateEpoxyModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ViewBindingHolder viewBindingHolder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, viewBindingHolder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, viewBindingHolder);
  }

  @Override
  public SimpleEmptyStateEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SimpleEmptyStateEpoxyModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SimpleEmptyStateEpoxyModel_ title(String title) {
    // The title is stored in the superclass through setTitle, and equals, hashCode and toString
    // read it back through getTitle.
    onMutation();
    super.setTitle(title);
    return this;
  }

  public String title() {
    return super.getTitle();
  }

  @Override
  public SimpleEmptyStateEpoxyModel_ id(long id) {
    // The id, layout, span, show and hide overloads only delegate and narrow the return type; they
    // do not call onMutation here.
    super.id(id);
    return this;
  }

  @Override
  public SimpleEmptyStateEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SimpleEmptyStateEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SimpleEmptyStateEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SimpleEmptyStateEpoxyModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public SimpleEmptyStateEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public SimpleEmptyStateEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public SimpleEmptyStateEpoxyModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public SimpleEmptyStateEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public SimpleEmptyStateEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SimpleEmptyStateEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public SimpleEmptyStateEpoxyModel_ reset() {
    // Clears the listeners and the title before super.reset, so a reset model has no title and no
    // callbacks.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setTitle(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SimpleEmptyStateEpoxyModel_)) return false;
    // The superclass must agree before listener presence and title are compared.
    if (!super.equals(o)) return false;
    SimpleEmptyStateEpoxyModel_ that = (SimpleEmptyStateEpoxyModel_) o;
    // Listeners are compared only by whether they are set, not by which object they are.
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
    // A null title equals only another null title; otherwise String.equals decides.
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Folds each field into the result with a multiplier of 31: each listener adds 1 if set and 0
    // if not, and a null title adds 0.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Shows only the title, followed by the superclass text.
    return "SimpleEmptyStateEpoxyModel_{" +
        "title=" + getTitle() +
        "}" + super.toString();
  }
}
