/*
 * Describes one news row of the home list for an Epoxy-driven RecyclerView. Setters record the
 * date, title, loading flag, position and click callback, and each calls onMutation first so
 * changes made after the model joins a controller are caught. Bind and visibility callbacks from
 * Epoxy pass through here to optional per-model listeners. equals and hashCode cover every
 * setter-backed value but count the listeners and the click callback only by whether they are set.
 * Debug validation compares the hash captured in addTo with the hash before and after binding, and
 * reset returns every value to its default so the instance can be reused.
 */
package co.jalrovex.ui.home.adapter;

import android.view.View;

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
import kotlin.jvm.functions.Function2;

public class HomeNewsEpoxyModel_ extends HomeNewsEpoxyModel
    implements GeneratedModel<ViewBindingHolder>, HomeNewsEpoxyModelBuilder {
  /**
   * Optional per-model hooks set through onBind and the matching setters below; null means no
   * callback, and reset clears them.
   */
  private OnModelBoundListener<HomeNewsEpoxyModel_, ViewBindingHolder> boundListener;

  private OnModelUnboundListener<HomeNewsEpoxyModel_, ViewBindingHolder> unboundListener;

  private OnModelVisibilityStateChangedListener<HomeNewsEpoxyModel_, ViewBindingHolder> visibilityStateChangedListener;

  private OnModelVisibilityChangedListener<HomeNewsEpoxyModel_, ViewBindingHolder> visibilityChangedListener;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the hash that handlePreBind and handlePostBind compare against when the controller
    // has debug validation on.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, ViewBindingHolder dataBindingHolder,
      final int position) {
    // Fails with this message if any hashed value changed between addTo and this bind, for example
    // a title set after the controller built its list.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ViewBindingHolder object, int position) {
    // The listener runs before the check, so a bound listener that mutates the model is reported
    // as a change during bind.
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public HomeNewsEpoxyModel_ onBind(
      OnModelBoundListener<HomeNewsEpoxyModel_, ViewBindingHolder> listener) {
    // onMutation rejects changes once the model is added to a controller; the same guard comes
    // before every setter below.
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public void unbind(ViewBindingHolder object) {
    // The base unbind runs first, so the listener is told only after the model's own cleanup.
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public HomeNewsEpoxyModel_ onUnbind(
      OnModelUnboundListener<HomeNewsEpoxyModel_, ViewBindingHolder> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ViewBindingHolder object) {
    // The listener hears the new state before the base class handles it; onVisibilityChanged keeps
    // the same order.
    if (visibilityStateChangedListener != null) {
      visibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public HomeNewsEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HomeNewsEpoxyModel_, ViewBindingHolder> listener) {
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
  public HomeNewsEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<HomeNewsEpoxyModel_, ViewBindingHolder> listener) {
    onMutation();
    this.visibilityChangedListener = listener;
    return this;
  }

  @Override
  public HomeNewsEpoxyModel_ loading(boolean loading) {
    onMutation();
    // Loading and position live in the superclass and are reached through its setters, while date,
    // title and clickListener are assigned directly.
    super.setLoading(loading);
    return this;
  }

  public boolean loading() {
    return super.getLoading();
  }

  @Override
  public HomeNewsEpoxyModel_ position(int position) {
    onMutation();
    super.setPosition(position);
    return this;
  }

  public int position() {
    return super.getPosition();
  }

  @Override
  public HomeNewsEpoxyModel_ date(String date) {
    onMutation();
    this.date = date;
    return this;
  }

  public String date() {
    return date;
  }

  @Override
  public HomeNewsEpoxyModel_ title(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  public String title() {
    return title;
  }

  @Override
  public HomeNewsEpoxyModel_ clickListener(
      Function2<? super Integer, ? super View, Unit> clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  public Function2<? super Integer, ? super View, Unit> clickListener() {
    return clickListener;
  }

  @Override
  public HomeNewsEpoxyModel_ id(long id) {
    // The id, layout, span and visibility overloads only delegate, and return this typed as this
    // class so calls can chain.
    super.id(id);
    return this;
  }

  @Override
  public HomeNewsEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public HomeNewsEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public HomeNewsEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public HomeNewsEpoxyModel_ id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public HomeNewsEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public HomeNewsEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public HomeNewsEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public HomeNewsEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public HomeNewsEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public HomeNewsEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Used when no layout(int) call picks another resource.
    return R.layout.list_item_home_news;
  }

  @Override
  public HomeNewsEpoxyModel_ reset() {
    // Returns every value to its default, listeners included, before the base reset, so a reused
    // instance carries nothing from its prior use.
    boundListener = null;
    unboundListener = null;
    visibilityStateChangedListener = null;
    visibilityChangedListener = null;
    super.setLoading(false);
    super.setPosition(0);
    this.date = null;
    this.title = null;
    this.clickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof HomeNewsEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    HomeNewsEpoxyModel_ that = (HomeNewsEpoxyModel_) o;
    // Listeners count only by being set or not: swapping one non-null lambda for another leaves
    // two models equal, so a diff based on equals does not see that change.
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
    if (getLoading() != that.getLoading()) {
      return false;
    }
    if (getPosition() != that.getPosition()) {
      return false;
    }
    // Null-safe string comparison: two null dates are equal, while null against any string is not.
    if (date != null ? !date.equals(that.date) : that.date != null) {
      return false;
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    // clickListener follows the same presence-only rule as the listeners.
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 when set and 0 when not, matching how equals compares them.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    // true adds 1 and false adds 0; position enters as its int value, so position 3 adds 3 before
    // the next multiply by 31.
    result = 31 * result + (getLoading() ? 1 : 0);
    result = 31 * result + getPosition();
    result = 31 * result + (date != null ? date.hashCode() : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists only the data values; the listeners and clickListener are left out.
    return "HomeNewsEpoxyModel_{" +
        "loading=" + getLoading() +
        ", position=" + getPosition() +
        ", date=" + date +
        ", title=" + title +
        "}" + super.toString();
  }
}
