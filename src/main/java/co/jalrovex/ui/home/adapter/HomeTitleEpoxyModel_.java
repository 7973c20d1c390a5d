/*
 * Describes the title row of the home list for an Epoxy-driven RecyclerView, holding a single
 * title string alongside optional bind, unbind and visibility listeners. The title setter and each
 * listener setter call onMutation first, so changes made after the model is added to a controller
 * are rejected. addTo stores a hash that handlePreBind and handlePostBind compare with the current
 * hashCode. That hash includes the title and whether each listener is set. reset clears the title
 * and all listeners before the base reset, readying the instance for reuse.
 */
package co.jalrovex.ui.home.adapter;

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

public class HomeTitleEpoxyModel_ extends HomeTitleEpoxyModel
    implements GeneratedModel<ViewBindingHolder>, HomeTitleEpoxyModelBuilder {
  /**
   * Optional per-model callbacks; null means none, reset clears them, and equals and hashCode look
   * only at whether each is set.
   */
  private OnModelBoundListener<HomeTitleEpoxyModel_, ViewBindingHolder> boundListener;

  private OnModelUnboundListener<HomeTitleEpoxyModel_, ViewBindingHolder> unboundListener;

  private OnModelVisibilityStateChangedListener<HomeTitleEpoxyModel_, ViewBindingHolder> visibilityStateChangedListener;

  private OnModelVisibilityChangedListener<HomeTitleEpoxyModel_, ViewBindingHolder> visibilityChangedListener;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the state hash that is checked around binding when debug validation is enabled.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, ViewBindingHolder dataBindingHolder,
      final int position) {
    // Reports this message if the title or listener presence changed after addTo, for example a
    // title assigned once the controller has built its list.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ViewBindingHolder object, int position) {
    // The listener runs before the post-bind check, so a listener that changes the model is
    // reported as a change during bind.
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public HomeTitleEpoxyModel_ onBind(
      OnModelBoundListener<HomeTitleEpoxyModel_, ViewBindingHolder> listener) {
    // Guard before every setter: onMutation rejects changes once this model belongs to a
    // controller.
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public void unbind(ViewBindingHolder object) {
    // The base unbind runs before the listener is told.
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public HomeTitleEpoxyModel_ onUnbind(
      OnModelUnboundListener<HomeTitleEpoxyModel_, ViewBindingHolder> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ViewBindingHolder object) {
    // Listener first, then the base class; onVisibilityChanged keeps the same order.
    if (visibilityStateChangedListener != null) {
      visibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public HomeTitleEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HomeTitleEpoxyModel_, ViewBindingHolder> listener) {
    onMutation();
    this.visibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ViewBindingHolder object) {
    if (visibilityChangedListener != null) {
      visibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public HomeTitleEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<HomeTitleEpoxyModel_, ViewBindingHolder> listener) {
    onMutation();
    this.visibilityChangedListener = listener;
    return this;
  }

  @Override
  public HomeTitleEpoxyModel_ title(String title) {
    onMutation();
    // Assigned straight to the superclass field; with no other data here, the title alone decides
    // data equality.
    this.title = title;
    return this;
  }

  public String title() {
    return title;
  }

  @Override
  public HomeTitleEpoxyModel_ id(long id) {
    // The id, layout, span and visibility overloads only delegate, and return this typed as this
    // class so calls can chain.
    super.id(id);
    return this;
  }

  @Override
  public HomeTitleEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public HomeTitleEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public HomeTitleEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public HomeTitleEpoxyModel_ id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public HomeTitleEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public HomeTitleEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public HomeTitleEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public HomeTitleEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public HomeTitleEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public HomeTitleEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Used unless layout(int) picks another resource.
    return R.layout.list_item_home_title;
  }

  @Override
  public HomeTitleEpoxyModel_ reset() {
    // Every listener and the title go back to null before the base reset.
    boundListener = null;
    unboundListener = null;
    visibilityStateChangedListener = null;
    visibilityChangedListener = null;
    this.title = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof HomeTitleEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    HomeTitleEpoxyModel_ that = (HomeTitleEpoxyModel_) o;
    // Listeners compare by presence only: two models with different non-null bind listeners and
    // the same title are equal, so a diff based on equals does not see that change.
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
      return false;
    }
    if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
      return false;
    }
    // Null-safe: two null titles match, and a null against any string does not.
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Presence bits mirror equals; with all four listeners null and no title, the result is
    // super.hashCode() multiplied by 31 five times.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Shows only the title; the listeners are left out.
    return "HomeTitleEpoxyModel_{" +
        "title=" + title +
        "}" + super.toString();
  }
}
