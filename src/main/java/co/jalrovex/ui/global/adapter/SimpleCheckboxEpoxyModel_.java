/*
 * Wraps SimpleCheckboxEpoxyModel in a chainable builder and adds optional bind, unbind and
 * visibility listeners for use in an Epoxy list. Each setter that calls onMutation does so before
 * storing its value, and every setter returns this, so one chain configures one model. addTo
 * registers the model with a controller and then calls addWithDebugValidation, and handlePreBind
 * and handlePostBind check that the state has not changed since then, running the bound listener
 * between the bind and the second check. equals and hashCode cover position, isSelected, value and
 * onClickListener but only whether each listener is set, so adding or removing a listener changes
 * equality while swapping one listener for another does not.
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

public class SimpleCheckboxEpoxyModel_ extends SimpleCheckboxEpoxyModel
    implements GeneratedModel<ViewBindingHolder>, SimpleCheckboxEpoxyModelBuilder {
  /**
   * Optional callbacks set by onBind, onUnbind, onVisibilityStateChanged and onVisibilityChanged;
   * null means no callback, and reset sets all four back to null.
   */
  private OnModelBoundListener<SimpleCheckboxEpoxyModel_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<SimpleCheckboxEpoxyModel_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<SimpleCheckboxEpoxyModel_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<SimpleCheckboxEpoxyModel_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public SimpleCheckboxEpoxyModel_() {
    super();
  }

  @Override
  @SuppressWarnings({ "unchecked", "MismatchingStringIdName" })
  public void addTo(EpoxyController controller) {
    // The model is added to the controller first and only then passed to addWithDebugValidation,
    // the library hook behind the state checks in the two bind handlers.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyHolder,
      final ViewBindingHolder holder, final int position) {
    // Runs before the view is bound; if a setter changed the model after addTo, the library
    // reports this message along with the position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ViewBindingHolder holder, int position) {
    // The bound listener runs before the second check, so a listener that mutates the model is
    // reported with the during-bind message.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public SimpleCheckboxEpoxyModel_ onBind(
      OnModelBoundListener<SimpleCheckboxEpoxyModel_, ViewBindingHolder> listener) {
    // onMutation comes before the assignment so a change made after the model was added meets the
    // library's mutation check before any field is touched; every property setter below follows
    // this order.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ViewBindingHolder holder) {
    // Base unbind runs first, so the unbound listener sees the holder after the superclass has
    // finished with it.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public SimpleCheckboxEpoxyModel_ onUnbind(
      OnModelUnboundListener<SimpleCheckboxEpoxyModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      ViewBindingHolder viewBindingHolder) {
    // The listener is told before the superclass handles the state change, unlike unbind where the
    // superclass goes first.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, viewBindingHolder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, viewBindingHolder);
  }

  @Override
  public SimpleCheckboxEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SimpleCheckboxEpoxyModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ViewBindingHolder viewBindingHolder) {
    // Forwards the visible fractions and pixel sizes unchanged, in the same order the superclass
    // receives them.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, viewBindingHolder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, viewBindingHolder);
  }

  @Override
  public SimpleCheckboxEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SimpleCheckboxEpoxyModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SimpleCheckboxEpoxyModel_ position(int position) {
    // Position is kept by the superclass through setPosition, not in a field here, and reset puts
    // it back to 0.
    onMutation();
    super.setPosition(position);
    return this;
  }

  public int position() {
    return super.getPosition();
  }

  @Override
  public SimpleCheckboxEpoxyModel_ isSelected(boolean isSelected) {
    onMutation();
    // isSelected and value are fields of the superclass, written directly here; the no-argument
    // overloads below only read them.
    this.isSelected = isSelected;
    return this;
  }

  public boolean isSelected() {
    return isSelected;
  }

  @Override
  public SimpleCheckboxEpoxyModel_ value(String value) {
    onMutation();
    this.value = value;
    return this;
  }

  public String value() {
    return value;
  }

  @Override
  public SimpleCheckboxEpoxyModel_ onClickListener(Function1<? super Integer, Unit> onClickListener) {
    onMutation();
    // Kotlin callback taking an Integer; equals compares it with its own equals, so passing a new
    // function object on each rebuild can make otherwise equal models differ.
    this.onClickListener = onClickListener;
    return this;
  }

  public Function1<? super Integer, Unit> onClickListener() {
    return onClickListener;
  }

  @Override
  public SimpleCheckboxEpoxyModel_ id(long id) {
    // The id, layout, span, show and hide overloads only delegate and narrow the return type for
    // chaining; none of them calls onMutation here.
    super.id(id);
    return this;
  }

  @Override
  public SimpleCheckboxEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SimpleCheckboxEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SimpleCheckboxEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SimpleCheckboxEpoxyModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public SimpleCheckboxEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public SimpleCheckboxEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public SimpleCheckboxEpoxyModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public SimpleCheckboxEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public SimpleCheckboxEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SimpleCheckboxEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public SimpleCheckboxEpoxyModel_ reset() {
    // Clears every value this class sets before super.reset, leaving position 0, isSelected false
    // and value, onClickListener and all listeners null.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setPosition(0);
    this.isSelected = false;
    this.value = null;
    this.onClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SimpleCheckboxEpoxyModel_)) return false;
    // After the identity and type checks, super.equals must also match before any field of this
    // class is compared.
    if (!super.equals(o)) return false;
    SimpleCheckboxEpoxyModel_ that = (SimpleCheckboxEpoxyModel_) o;
    // Listeners count only by presence: two models that both have a bound listener are equal here
    // even when the listeners differ.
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
    if (getPosition() != that.getPosition()) {
      return false;
    }
    if (isSelected != that.isSelected) {
      return false;
    }
    // A null value equals only a null value; otherwise String.equals decides.
    if (value != null ? !value.equals(that.value) : that.value != null) return false;
    if (onClickListener != null ? !onClickListener.equals(that.onClickListener) : that.onClickListener != null) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Each term multiplies the running result by 31 and adds the next field; listeners add 1 when
    // set and 0 when not, so with super.hashCode() = h and only the bound listener set, the first
    // step gives 31h + 1 and the next gives 31(31h + 1) + 0.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + getPosition();
    result = 31 * result + (isSelected ? 1 : 0);
    result = 31 * result + (value != null ? value.hashCode() : 0);
    result = 31 * result + (onClickListener != null ? onClickListener.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists position, isSelected and value only, then appends the superclass text; listeners and
    // onClickListener are left out.
    return "SimpleCheckboxEpoxyModel_{" +
        "position=" + getPosition() +
        ", isSelected=" + isSelected +
        ", value=" + value +
        "}" + super.toString();
  }
}
