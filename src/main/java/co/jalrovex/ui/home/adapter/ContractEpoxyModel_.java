/*
 * Holds one contract row in an Epoxy list: an element id, a ContractStatus, a selection flag, a
 * name and a click callback taking an Integer. It adds chainable setters, optional lifecycle
 * listeners and the equality Epoxy uses to find changed rows. Each setter calls onMutation before
 * writing. addTo records the model's state so that the checks before and after binding can report
 * any later change. reset restores every field to its default so the instance can be reused.
 */
package co.jalrovex.ui.home.adapter;

import co.jalrovex.domain.ContractStatus;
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
public class ContractEpoxyModel_ extends ContractEpoxyModel implements GeneratedModel<ViewBindingHolder>, ContractEpoxyModelBuilder {
  /**
   * These optional callbacks stay null until their setters run, and reset nulls them again.
   */
  private OnModelBoundListener<ContractEpoxyModel_, ViewBindingHolder> boundListener;
  private OnModelUnboundListener<ContractEpoxyModel_, ViewBindingHolder> unboundListener;
  private OnModelVisibilityStateChangedListener<ContractEpoxyModel_, ViewBindingHolder> onModelVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<ContractEpoxyModel_, ViewBindingHolder> onModelVisibilityChangedListener;

  /**
   * The model's state is recorded only after the parent has added it to the controller, and the
   * bind checks compare against that record.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Before binding, reports with this message a model whose state differs from what addTo
   * recorded.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ViewBindingHolder object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The listener runs before the check, so a change it makes to the model during binding is
   * reported too.
   */
  @Override
  public void handlePostBind(final ViewBindingHolder object, final int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * onMutation precedes the write so that a model already in a controller is checked before it
   * changes. Returning this allows chaining.
   */
  @Override
  public ContractEpoxyModel_ onBind(
      OnModelBoundListener<ContractEpoxyModel_, ViewBindingHolder> listener) {
    onMutation();
    this.boundListener = listener;
    return this;
  }

  /**
   * The listener runs only after the parent has finished unbinding the holder.
   */
  @Override
  public void unbind(ViewBindingHolder object) {
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public ContractEpoxyModel_ onUnbind(OnModelUnboundListener<ContractEpoxyModel_, ViewBindingHolder> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  /**
   * The listener sees the new state before the parent's own handling runs.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, ViewBindingHolder object) {
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ContractEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ContractEpoxyModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ViewBindingHolder object) {
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ContractEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ContractEpoxyModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener = listener;
    return this;
  }

  /**
   * idElement goes through the parent's setter and getter, whereas contractStatus, isSelected,
   * name and onClickListener are written straight to inherited fields.
   */
  @Override
  public ContractEpoxyModel_ idElement(int idElement) {
    onMutation();
    super.setIdElement(idElement);
    return this;
  }

  public int idElement() {
    return super.getIdElement();
  }

  @Override
  public ContractEpoxyModel_ contractStatus(ContractStatus contractStatus) {
    onMutation();
    this.contractStatus = contractStatus;
    return this;
  }

  public ContractStatus contractStatus() {
    return contractStatus;
  }

  @Override
  public ContractEpoxyModel_ isSelected(boolean isSelected) {
    onMutation();
    this.isSelected = isSelected;
    return this;
  }

  public boolean isSelected() {
    return isSelected;
  }

  @Override
  public ContractEpoxyModel_ name(String name) {
    onMutation();
    this.name = name;
    return this;
  }

  public String name() {
    return name;
  }

  /**
   * The callback takes an Integer argument. Unlike the lifecycle listeners, it is compared by
   * equals rather than by nullness.
   */
  @Override
  public ContractEpoxyModel_ onClickListener(Function1<? super Integer, Unit> onClickListener) {
    onMutation();
    this.onClickListener = onClickListener;
    return this;
  }

  public Function1<? super Integer, Unit> onClickListener() {
    return onClickListener;
  }

  /**
   * Each id overload forwards to the parent and returns this as ContractEpoxyModel_, so the row
   * setters stay reachable in a chain.
   */
  @Override
  public ContractEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ContractEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ContractEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ContractEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ContractEpoxyModel_ id(CharSequence key1, CharSequence... keys2) {
    super.id(key1, keys2);
    return this;
  }

  @Override
  public ContractEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ContractEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ContractEpoxyModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback override) {
    super.spanSizeOverride(override);
    return this;
  }

  @Override
  public ContractEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ContractEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ContractEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Sets idElement to 0, isSelected to false and the other fields and listeners to null, then lets
   * the parent reset its own state.
   */
  @Override
  public ContractEpoxyModel_ reset() {
    this.boundListener = null;
    this.unboundListener = null;
    this.onModelVisibilityStateChangedListener = null;
    this.onModelVisibilityChangedListener = null;
    super.setIdElement(0);
    this.contractStatus = null;
    this.isSelected = false;
    this.name = null;
    this.onClickListener = null;
    super.reset();
    return this;
  }

  /**
   * The four lifecycle listeners count only by whether they are set. All row fields,
   * onClickListener included, are compared by value, so a different callback instance that is not
   * equal to the old one makes the two models unequal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ContractEpoxyModel_)) return false;
    if (!super.equals(o)) return false;

    ContractEpoxyModel_ that = (ContractEpoxyModel_) o;

    if ((boundListener == null) != (that.boundListener == null)) return false;
    if ((unboundListener == null) != (that.unboundListener == null)) return false;
    if ((onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null)) return false;
    if ((onModelVisibilityChangedListener == null) != (that.onModelVisibilityChangedListener == null)) return false;
    if (getIdElement() != that.getIdElement()) return false;
    if (contractStatus != null ? !contractStatus.equals(that.contractStatus) : that.contractStatus != null) return false;
    if (isSelected != that.isSelected) return false;
    if (name != null ? !name.equals(that.name) : that.name != null) return false;
    if (onClickListener != null ? !onClickListener.equals(that.onClickListener) : that.onClickListener != null) return false;

    return true;
  }

  /**
   * Covers the same fields as equals. Two models whose idElement is 5 and 6 differ by 1 at that
   * step. The four later steps each multiply by 31, so their results differ by 923521, modulo int
   * overflow.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + getIdElement();
    result = 31 * result + (contractStatus != null ? contractStatus.hashCode() : 0);
    result = 31 * result + (isSelected ? 1 : 0);
    result = 31 * result + (name != null ? name.hashCode() : 0);
    result = 31 * result + (onClickListener != null ? onClickListener.hashCode() : 0);
    return result;
  }

  /**
   * Prints the four data fields ahead of the parent's text. The click callback and the listeners
   * are left out.
   */
  @Override
  public String toString() {
    return "ContractEpoxyModel_{" +
        "idElement=" + getIdElement() +
        ", contractStatus=" + contractStatus +
        ", isSelected=" + isSelected +
        ", name=" + name +
        "}" + super.toString();
  }
}
