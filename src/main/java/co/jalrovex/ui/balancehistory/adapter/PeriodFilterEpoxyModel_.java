/*
 * Holds the state of one period-filter item as an Epoxy model: the chosen
 * HistoryBalanceMonthFilters, whether it is selected, and a click callback. Each setter calls
 * onMutation and then returns this, so calls can be chained. addTo registers the model for debug
 * validation, and the pre-bind and post-bind hooks then check that its state has not changed
 * since. The bound, unbound and visibility listeners are kept in fields and called from the
 * matching lifecycle methods. equals and hashCode decide whether Epoxy sees a rebuilt model as
 * changed, and reset puts every field back to its default.
 */
package co.jalrovex.ui.balancehistory.adapter;

import co.jalrovex.domain.HistoryBalanceMonthFilters;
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

public class PeriodFilterEpoxyModel_ extends PeriodFilterEpoxyModel implements GeneratedModel<ViewBindingHolder>, PeriodFilterEpoxyModelBuilder {
    /**
     * These four listeners are optional and may stay null. Each call site checks for null before
     * calling one, and reset sets all four back to null.
     */
    private OnModelBoundListener<PeriodFilterEpoxyModel_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<PeriodFilterEpoxyModel_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<PeriodFilterEpoxyModel_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<PeriodFilterEpoxyModel_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    /**
     * @return
     *   this builder for chaining configurations
     */
    @Override
    public PeriodFilterEpoxyModel_ onClickListener(Function1<? super HistoryBalanceMonthFilters, Unit> onClickListener) {
        // onMutation runs before the field is written, so Epoxy's validation can catch a change
        // made after the model was added to a controller.
        onMutation();
        this.onClickListener = onClickListener;
        return this;
    }

    /**
     * This getter may return null if no callback was set or after reset.
     */
    public Function1<? super HistoryBalanceMonthFilters, Unit> onClickListener() {
        return onClickListener;
    }

    @Override
    public void addTo(EpoxyController controller) {
        // The order matters: the model is added first, and then its state is recorded so that
        // handlePreBind and handlePostBind can compare against it.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder relatedHolder,
            final ViewBindingHolder holder, final int position) {
        // This check fails if any field changed between addTo and binding. The position is passed
        // only for the error message.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final ViewBindingHolder object, int position) {
        // The bound listener runs before the check below, so a listener that changes this model
        // while it is being bound is reported as an error.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public PeriodFilterEpoxyModel_ onBind(
            OnModelBoundListener<PeriodFilterEpoxyModel_, ViewBindingHolder> onModelBoundListener) {
        // Setting a listener counts as a mutation too. Going from null to non-null also changes
        // what equals and hashCode return.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
        return this;
    }

    @Override
    public void unbind(ViewBindingHolder holder) {
        // The base unbind runs first, and then the optional listener gets the same holder.
        super.unbind(holder);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
        }
    }

    @Override
    public PeriodFilterEpoxyModel_ onUnbind(
            OnModelUnboundListener<PeriodFilterEpoxyModel_, ViewBindingHolder> onModelUnboundListener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, ViewBindingHolder holder) {
        // The listener is told first, with its arguments ordered as model, holder, state, before
        // the base handling runs.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public PeriodFilterEpoxyModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<PeriodFilterEpoxyModel_, ViewBindingHolder> onModelVisibilityStateChangedListener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, ViewBindingHolder holder) {
        // As above, the listener gets the four visibility measures before the base method does.
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public PeriodFilterEpoxyModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<PeriodFilterEpoxyModel_, ViewBindingHolder> onModelVisibilityChangedListener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
        return this;
    }

    /**
     * @return
     *   this builder for chaining configurations
     */
    @Override
    public PeriodFilterEpoxyModel_ period(HistoryBalanceMonthFilters period) {
        // The period is stored as given. A null period is allowed, and equals, hashCode and
        // toString all handle it.
        onMutation();
        this.period = period;
        return this;
    }

    public HistoryBalanceMonthFilters period() {
        return period;
    }

    /**
     * @return
     *   this builder for chaining configurations
     */
    @Override
    public PeriodFilterEpoxyModel_ isSelected(boolean isSelected) {
        // The selection flag takes part in equals and hashCode, so toggling it makes Epoxy treat
        // the model as changed.
        onMutation();
        this.isSelected = isSelected;
        return this;
    }

    public boolean isSelected() {
        return isSelected;
    }

    @Override
    public PeriodFilterEpoxyModel_ id(long id) {
        // Each id overload passes its arguments to EpoxyModel and returns this typed as
        // PeriodFilterEpoxyModel_. That way a chain can still reach period, isSelected and
        // onClickListener afterward.
        super.id(id);
        return this;
    }

    @Override
    public PeriodFilterEpoxyModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public PeriodFilterEpoxyModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public PeriodFilterEpoxyModel_ id(CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    public PeriodFilterEpoxyModel_ id(CharSequence id1, CharSequence... idn) {
        super.id(id1, idn);
        return this;
    }

    @Override
    public PeriodFilterEpoxyModel_ id(CharSequence id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public PeriodFilterEpoxyModel_ layout(int layoutRes) {
        // The same pattern applies here and in spanSizeOverride, show and hide: the base method
        // does the work, and this method keeps the subclass return type.
        super.layout(layoutRes);
        return this;
    }

    @Override
    public PeriodFilterEpoxyModel_ spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public PeriodFilterEpoxyModel_ show() {
        super.show();
        return this;
    }

    @Override
    public PeriodFilterEpoxyModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public PeriodFilterEpoxyModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public PeriodFilterEpoxyModel_ reset() {
        // Every field of this class goes back to its default, null or false, before the base reset
        // clears the state held in EpoxyModel.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        period = null;
        isSelected = false;
        onClickListener = null;
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof PeriodFilterEpoxyModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        PeriodFilterEpoxyModel_ that = (PeriodFilterEpoxyModel_) o;
        // The lifecycle listeners count only by whether they are present. Two models with
        // different non-null bound listeners compare equal, so swapping one listener for another
        // does not on its own mark the model as changed.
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
        // A null period equals only another null period. Otherwise the check uses
        // HistoryBalanceMonthFilters.equals.
        if (period != null ? !period.equals(that.period) : that.period != null) {
            return false;
        }
        if (isSelected != that.isSelected) {
            return false;
        }
        // Unlike the lifecycle listeners, the click callback is compared with equals. A callback
        // object that is not equal to the previous one makes the models differ, so Epoxy will
        // rebind the item.
        if ((onClickListener != null ? !onClickListener.equals(that.onClickListener) : that.onClickListener != null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // hashCode follows the same rules as equals: presence flags for the listeners, and the
        // real hashes for period and onClickListener. For example, at the isSelected step a
        // running value r becomes 31*r+1 when selected and 31*r when not.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (period != null ? period.hashCode() : 0);
        result = 31 * result + (isSelected ? 1 : 0);
        result = 31 * result + (onClickListener != null ? onClickListener.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Only period and isSelected are printed, and the base model's text is appended after the
        // closing brace, as in PeriodFilterEpoxyModel_{period=..., isSelected=true} followed by
        // super.toString().
        return "PeriodFilterEpoxyModel_{" +
                "period=" + period +
                ", isSelected=" + isSelected +
                "}" + super.toString();
    }
}
