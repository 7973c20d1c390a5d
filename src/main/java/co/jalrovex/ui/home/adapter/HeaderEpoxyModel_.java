/*
 * Extends HeaderEpoxyModel with chained setters for a title, a button title, contract info and two
 * click callbacks, plus four optional lifecycle listeners, so a controller can configure a header
 * row in one expression. Every setter calls onMutation before it writes, which lets Epoxy reject
 * changes made to a model that is already added to a controller. A bind runs handlePreBind, then
 * the parent bind, then handlePostBind, with a state check on each side. Unbind and the two
 * visibility callbacks forward to the parent and to any registered listener. equals and hashCode
 * decide when the list differ treats two header models as the same content.
 */
package co.jalrovex.ui.home.adapter;

import co.jalrovex.presentation.models.home.ContractHeaderModel;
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
import kotlin.jvm.functions.Function0;

/**
 * The covariant return types keep chained calls on this concrete type, and the listener setters
 * are typed to this class.
 */
public class HeaderEpoxyModel_ extends HeaderEpoxyModel implements GeneratedModel<ViewBindingHolder>, HeaderEpoxyModelBuilder {
  /**
   * Each listener is optional, and null means none is registered; equals and hashCode only look at
   * whether it is set.
   */
  private OnModelBoundListener<HeaderEpoxyModel_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<HeaderEpoxyModel_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<HeaderEpoxyModel_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<HeaderEpoxyModel_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public HeaderEpoxyModel_() {
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state at the moment it is added, giving the later
    // validateStateHasNotChangedSinceAdded calls their baseline.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final ViewBindingHolder object, final int position) {
    // Runs before the parent bind, so a setter called after addTo is reported as a change made
    // between adding and binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

  }

  @Override
  public void handlePostBind(final ViewBindingHolder object, int position) {
    // The listener runs after the parent bind has filled the view and before the second check, so
    // a listener that changes the model is caught too.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }

    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public HeaderEpoxyModel_ onBind(
      OnModelBoundListener<HeaderEpoxyModel_, ViewBindingHolder> listener) {
    // onMutation comes before the assignment, so on a model already added to a controller the
    // error is raised before the field changes.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ViewBindingHolder object) {
    // The parent unbind runs first, and the listener then receives the same holder.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public HeaderEpoxyModel_ onUnbind(
      OnModelUnboundListener<HeaderEpoxyModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final ViewBindingHolder object) {
    // The listener is told before the parent handler runs, which is the reverse of the unbind
    // order.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public HeaderEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HeaderEpoxyModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final ViewBindingHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // Both percentages and both pixel sizes pass to the listener unchanged and in the same
      // order.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public HeaderEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<HeaderEpoxyModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public HeaderEpoxyModel_ title(String title) {
    // This is the same mutation guard every setter here uses; the matching getters read the field
    // with no guard.
    onMutation();
    this.title = title;
    return this;
  }

  public String title() {
    return this.title;
  }

  @Override
  public HeaderEpoxyModel_ btnTitle(String btnTitle) {
    onMutation();
    this.btnTitle = btnTitle;
    return this;
  }

  public String btnTitle() {
    return this.btnTitle;
  }

  @Override
  public HeaderEpoxyModel_ info(ContractHeaderModel info) {
    onMutation();
    this.info = info;
    return this;
  }

  public ContractHeaderModel info() {
    return this.info;
  }

  @Override
  public HeaderEpoxyModel_ replenishClickListener(Function0<Unit> replenishClickListener) {
    onMutation();
    this.replenishClickListener = replenishClickListener;
    return this;
  }

  public Function0<Unit> replenishClickListener() {
    return this.replenishClickListener;
  }

  @Override
  public HeaderEpoxyModel_ unblockClickListener(Function0<Unit> unblockClickListener) {
    onMutation();
    this.unblockClickListener = unblockClickListener;
    return this;
  }

  public Function0<Unit> unblockClickListener() {
    return this.unblockClickListener;
  }

  @Override
  public HeaderEpoxyModel_ id(long id) {
    // The id, layout, spanSizeOverride, show and hide overrides only delegate to the parent and
    // narrow the return type for chaining.
    super.id(id);
    return this;
  }

  @Override
  public HeaderEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public HeaderEpoxyModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public HeaderEpoxyModel_ id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public HeaderEpoxyModel_ id(CharSequence id, CharSequence... other) {
    super.id(id, other);
    return this;
  }

  @Override
  public HeaderEpoxyModel_ id(CharSequence id, long key) {
    super.id(id, key);
    return this;
  }

  @Override
  public HeaderEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public HeaderEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public HeaderEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public HeaderEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public HeaderEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public HeaderEpoxyModel_ reset() {
    // Clears every listener and data field before the parent reset, so a reused instance carries
    // no text, info or callbacks from an earlier use.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.title = null;
    this.btnTitle = null;
    this.info = null;
    this.replenishClickListener = null;
    this.unblockClickListener = null;
    super.reset();
    return this;
  }

  /**
   * Titles and info are compared by value, while callbacks and listeners are compared only by
   * whether they are set. For example, two headers with title "A" and equal info, each holding a
   * different non-null replenish lambda, are equal, so a new lambda alone does not make the differ
   * rebind the row.
   */
  @SuppressWarnings({ "EqualsWhichDoesntCheckParameterClass", "IfCanBeSwitch" })
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof HeaderEpoxyModel_)) return false;
    // Parent state is checked before any field of this class.
    if (!super.equals(o)) return false;
    HeaderEpoxyModel_ that = (HeaderEpoxyModel_) o;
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
    if (btnTitle != null ? !btnTitle.equals(that.btnTitle) : that.btnTitle != null) {
      return false;
    }
    // The result depends on how ContractHeaderModel defines equals.
    if (info != null ? !info.equals(that.info) : that.info != null) {
      return false;
    }
    if ((replenishClickListener == null) != (that.replenishClickListener == null)) {
      return false;
    }
    if ((unblockClickListener == null) != (that.unblockClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Follows equals field by field with multiplier 31, counting each listener and callback as 1
    // if set and 0 if not, so equal models get equal hashes. A null title, for example, adds 0 at
    // its step.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (btnTitle != null ? btnTitle.hashCode() : 0);
    result = 31 * result + (info != null ? info.hashCode() : 0);
    result = 31 * result + (replenishClickListener != null ? 1 : 0);
    result = 31 * result + (unblockClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints only the three data fields, leaves the callbacks out, and then appends the parent's
    // string.
    return "HeaderEpoxyModel_{" +
        "title=" + title +
        ", btnTitle=" + btnTitle +
        ", info=" + info +
        "}" + super.toString();
  }
}
