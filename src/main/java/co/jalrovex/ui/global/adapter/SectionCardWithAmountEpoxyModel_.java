/*
 * Holds one section card with an amount: loading flag, title, subtitle, hidden flag, amount, icon
 * and click callback. Callers fill it through chainable setters that each return the same model.
 * Every setter calls onMutation before writing, so the Epoxy runtime can refuse edits once the
 * model is in a controller. After addTo, handlePreBind and handlePostBind check that the state has
 * not changed since adding. equals and hashCode cover every field so diffing spots a changed card,
 * but callbacks count only by whether they are set.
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
import kotlin.jvm.functions.Function0;

public class SectionCardWithAmountEpoxyModel_ extends SectionCardWithAmountEpoxyModel implements GeneratedModel<ViewBindingHolder>, SectionCardWithAmountEpoxyModelBuilder {
  /**
   * Optional callbacks set through onBind, onUnbind and the two visibility setters; each stays
   * null until set, and reset clears it again.
   */
  private OnModelBoundListener<SectionCardWithAmountEpoxyModel_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<SectionCardWithAmountEpoxyModel_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<SectionCardWithAmountEpoxyModel_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<SectionCardWithAmountEpoxyModel_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The parent adds the model first, then this call records the controller so the bind-time
    // checks have a baseline.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyHolder, ViewBindingHolder dataBindingHolder, final int position) {
    // Checks that the state is unchanged since addTo; a title changed after adding fails here with
    // this message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(ViewBindingHolder holder, int position) {
    // The bound callback runs before the check, so a callback that edits the model is reported as
    // a change during bind.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public SectionCardWithAmountEpoxyModel_ onBind(
      OnModelBoundListener<SectionCardWithAmountEpoxyModel_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel) {
    // onMutation comes before the write, so a model already in a controller is rejected before any
    // field changes.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public void unbind(ViewBindingHolder holder) {
    // The parent's unbind runs first, so the callback sees the holder after the parent's cleanup.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public SectionCardWithAmountEpoxyModel_ onUnbind(
      OnModelUnboundListener<SectionCardWithAmountEpoxyModel_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ViewBindingHolder holder) {
    // The callback hears of the new state before the parent handles it; onVisibilityChanged below
    // keeps the same order.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public SectionCardWithAmountEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SectionCardWithAmountEpoxyModel_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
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
  public SectionCardWithAmountEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SectionCardWithAmountEpoxyModel_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public SectionCardWithAmountEpoxyModel_ loading(boolean loading) {
    onMutation();
    // Stored through the parent's setter rather than a field here; loading() reads it back through
    // getLoading.
    super.setLoading(loading);
    return this;
  }

  public boolean loading() {
    return super.getLoading();
  }

  @Override
  public SectionCardWithAmountEpoxyModel_ title(String title) {
    onMutation();
    // Written straight into the inherited field, as are subtitle and clickListener, while loading,
    // hidden, amount and icon go through parent setters.
    this.title = title;
    return this;
  }

  public String title() {
    return this.title;
  }

  @Override
  public SectionCardWithAmountEpoxyModel_ subtitle(String subtitle) {
    onMutation();
    this.subtitle = subtitle;
    return this;
  }

  public String subtitle() {
    return this.subtitle;
  }

  @Override
  public SectionCardWithAmountEpoxyModel_ isHidden(boolean isHidden) {
    onMutation();
    super.setHidden(isHidden);
    return this;
  }

  @Override
  public boolean isHidden() {
    return super.isHidden();
  }

  @Override
  public SectionCardWithAmountEpoxyModel_ amount(Double amount) {
    onMutation();
    // amount may be null; equals and hashCode both treat null as a value of its own.
    super.setAmount(amount);
    return this;
  }

  public Double amount() {
    return super.getAmount();
  }

  @Override
  public SectionCardWithAmountEpoxyModel_ icon(int icon) {
    onMutation();
    super.setIcon(icon);
    return this;
  }

  public int icon() {
    return super.getIcon();
  }

  @Override
  public SectionCardWithAmountEpoxyModel_ clickListener(Function0<Unit> clickListener) {
    onMutation();
    // Only whether a callback is present counts for equality, so swapping one lambda for another
    // does not mark the card as changed.
    this.clickListener = clickListener;
    return this;
  }

  public Function0<Unit> clickListener() {
    return this.clickListener;
  }

  @Override
  public SectionCardWithAmountEpoxyModel_ id(long id) {
    // Each id overload hands the key to the parent and returns this as the card type, so a chain
    // keeps the card's own setters.
    super.id(id);
    return this;
  }

  @Override
  public SectionCardWithAmountEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SectionCardWithAmountEpoxyModel_ id(long id, long id2) {
    super.id(id, id2);
    return this;
  }

  @Override
  public SectionCardWithAmountEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SectionCardWithAmountEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public SectionCardWithAmountEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public SectionCardWithAmountEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public SectionCardWithAmountEpoxyModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  @Override
  public SectionCardWithAmountEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public SectionCardWithAmountEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SectionCardWithAmountEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public SectionCardWithAmountEpoxyModel_ reset() {
    // Restores the defaults: no callbacks, not loading, no title or subtitle, shown, amount null,
    // icon 0, no click callback. The parent clears its own state last.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setLoading(false);
    this.title = null;
    this.subtitle = null;
    super.setHidden(false);
    super.setAmount(null);
    super.setIcon(0);
    this.clickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SectionCardWithAmountEpoxyModel_)) return false;
    // The parent's comparison of its own state must pass before the fields here are checked.
    if (!super.equals(o)) return false;
    SectionCardWithAmountEpoxyModel_ that = (SectionCardWithAmountEpoxyModel_) o;
    // Listeners compare by presence only: two models that both have a bound listener are equal
    // here even if the listeners differ.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    if (getLoading() != that.getLoading()) return false;
    if (title != null ? !title.equals(that.title) : that.title != null) return false;
    if (subtitle != null ? !subtitle.equals(that.subtitle) : that.subtitle != null) return false;
    if (isHidden() != that.isHidden()) return false;
    // Double.equals is used, so two NaN amounts count as equal while 0.0 and -0.0 do not.
    if (getAmount() != null ? !getAmount().equals(that.getAmount()) : that.getAmount() != null) return false;
    if (getIcon() != that.getIcon()) return false;
    if ((clickListener == null) != (that.clickListener == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Each field is folded in as result = 31 * result + term, and int overflow wraps silently;
    // e.g. with parent hash 1 and only the bound listener set, the first four steps give 32, 992,
    // 30752, 953312.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getLoading() ? 1 : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (subtitle != null ? subtitle.hashCode() : 0);
    result = 31 * result + (isHidden() ? 1 : 0);
    result = 31 * result + (getAmount() != null ? getAmount().hashCode() : 0);
    // The icon value is added as it is, so icon 0, the reset value, adds nothing after the
    // multiply.
    result = 31 * result + getIcon();
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Callbacks are left out of the text; the parent's own description follows the closing brace.
    return "SectionCardWithAmountEpoxyModel_{"
        + "loading=" + getLoading()
        + ", title=" + title
        + ", subtitle=" + subtitle
        + ", isHidden=" + isHidden()
        + ", amount=" + getAmount()
        + ", icon=" + getIcon()
        + "}"
        + super.toString();
  }
}
