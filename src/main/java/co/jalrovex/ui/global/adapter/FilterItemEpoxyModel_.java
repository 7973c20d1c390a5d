/*
 * Adds listener hooks, chained setters and value equality to FilterItemEpoxyModel so a controller
 * can configure and compare filter item rows. Each setter calls onMutation before it writes, then
 * returns this so calls can be chained. addTo, handlePreBind and handlePostBind check that the
 * model's state has not changed from the time it was added through the end of binding. equals,
 * hashCode and reset cover the same set of fields, so any field added here must be added to all
 * three, or the model-state check and comparisons will drift apart.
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

public class FilterItemEpoxyModel_ extends FilterItemEpoxyModel implements GeneratedModel<ViewBindingHolder>, FilterItemEpoxyModelBuilder {
    /**
     * Optional callback run after each bind. Like the other three listeners, it counts only as set
     * or unset in equals and hashCode.
     */
    private OnModelBoundListener<FilterItemEpoxyModel_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<FilterItemEpoxyModel_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<FilterItemEpoxyModel_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<FilterItemEpoxyModel_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    /**
     * Adds the model to the controller first, so the debug validation runs against a model that is
     * already registered.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    /**
     * Runs before binding, so a change made between addTo and bind is caught here, with the bind
     * position in the message.
     */
    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final ViewBindingHolder object,
            final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * The bound listener runs before the check, so a listener that changes the model during bind
     * fails the check with the "during the bind call" message.
     */
    @Override
    public void handlePostBind(final ViewBindingHolder object, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Registers a listener that is called each time this model is bound to a view.
     *
     * @param listener
     * Replaces any listener set before. Set to null to remove the listener.
     */
    @Override
    public FilterItemEpoxyModel_ onBind(OnModelBoundListener<FilterItemEpoxyModel_, ViewBindingHolder> listener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * The superclass unbinds first, so the listener sees the holder after the base cleanup.
     */
    @Override
    public void unbind(final ViewBindingHolder object) {
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    /**
     * Registers a listener that is called each time this model is unbound from a view.
     *
     * @param listener
     * Replaces any listener set before. Set to null to remove the listener.
     */
    @Override
    public FilterItemEpoxyModel_ onUnbind(
        OnModelUnboundListener<FilterItemEpoxyModel_, ViewBindingHolder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * Unlike unbind, the listener runs before the superclass handler. Keep this order if code
     * depends on it.
     */
    @Override
    public void onVisibilityStateChanged(final int visibilityState,
            final ViewBindingHolder object) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    /**
     * Registers a listener that is called each time the visibility state of this model changes.
     *
     * @param listener
     * Replaces any listener set before. Set to null to remove the listener.
     */
    @Override
    public FilterItemEpoxyModel_ onVisibilityStateChanged(
        OnModelVisibilityStateChangedListener<FilterItemEpoxyModel_, ViewBindingHolder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * The two percentages and the two pixel sizes are passed to the listener unchanged and in the
     * same order, then to the superclass.
     */
    @Override
    public void onVisibilityChanged(final float percentVisibleHeight,
            final float percentVisibleWidth, final int visibleHeight, final int visibleWidth,
            final ViewBindingHolder object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    /**
     * Registers a listener that is called each time the visibility of this model changes.
     *
     * @param listener
     * Replaces any listener set before. Set to null to remove the listener.
     */
    @Override
    public FilterItemEpoxyModel_ onVisibilityChanged(
        OnModelVisibilityChangedListener<FilterItemEpoxyModel_, ViewBindingHolder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * The click action.
     */
    @Override
    @SuppressWarnings("unused")
    public FilterItemEpoxyModel_ clickListener(Function0<Unit> clickListener) {
        onMutation();
        this.clickListener = clickListener;
        return this;
    }

    /**
     * Returns the click action.
     */
    @SuppressWarnings("unused")
    public Function0<Unit> clickListener() {
        return clickListener;
    }

    /**
     * The filter value.
     */
    @Override
    @SuppressWarnings("unused")
    public FilterItemEpoxyModel_ filterValue(String filterValue) {
        // onMutation has to run before the write so that a change after the model was added is
        // reported, not silently bound.
        onMutation();
        super.setFilterValue(filterValue);
        return this;
    }

    /**
     * Returns the filter value.
     */
    @SuppressWarnings("unused")
    public String filterValue() {
        return super.getFilterValue();
    }

    /**
     * The drawable.
     */
    @Override
    @SuppressWarnings("unused")
    public FilterItemEpoxyModel_ drawable(int drawableRes) {
        // The value 0 is the cleared value that reset restores.
        onMutation();
        super.setDrawable(drawableRes);
        return this;
    }

    /**
     * Returns the drawable.
     */
    @SuppressWarnings("unused")
    public int drawable() {
        return super.getDrawable();
    }

    /**
     * The id and layout overrides only narrow the return type for chaining; they call no
     * onMutation of their own here.
     */
    @Override
    public FilterItemEpoxyModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public FilterItemEpoxyModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public FilterItemEpoxyModel_ id(long id, long id2) {
        super.id(id, id2);
        return this;
    }

    @Override
    public FilterItemEpoxyModel_ id(CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    public FilterItemEpoxyModel_ id(CharSequence id, CharSequence... ids) {
        super.id(id, ids);
        return this;
    }

    @Override
    public FilterItemEpoxyModel_ id(CharSequence id, long id2) {
        super.id(id, id2);
        return this;
    }

    @Override
    public FilterItemEpoxyModel_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public FilterItemEpoxyModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public FilterItemEpoxyModel_ show() {
        super.show();
        return this;
    }

    @Override
    public FilterItemEpoxyModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public FilterItemEpoxyModel_ hide() {
        super.hide();
        return this;
    }

    /**
     * Clears all four listeners, the click action, the filter value (to null) and the drawable (to
     * 0) before the superclass reset, so a reused instance keeps nothing from its last use.
     */
    @Override
    public FilterItemEpoxyModel_ reset() {
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        this.clickListener = null;
        super.setFilterValue(null);
        super.setDrawable(0);
        super.reset();
        return this;
    }

    /**
     * Listeners and the click action compare only by whether they are set. Two models whose only
     * difference is a new click lambda are equal, so that change alone does not make them differ.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FilterItemEpoxyModel_)) {
            return false;
        }
        // Superclass state is compared before this class's fields, so a difference there returns
        // false early.
        if (!super.equals(o)) {
            return false;
        }
        FilterItemEpoxyModel_ that = (FilterItemEpoxyModel_) o;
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
        if ((clickListener == null) != (that.clickListener == null)) {
            return false;
        }
        // Null-safe: two null filter values are equal, while null and any string, including an
        // empty one, are not.
        if (getFilterValue() != null ? !getFilterValue().equals(that.getFilterValue()) : that.getFilterValue() != null) {
            return false;
        }
        if (getDrawable() != that.getDrawable()) {
            return false;
        }
        return true;
    }

    /**
     * Mirrors equals field by field, and each listener adds 1 if set and 0 if not. For example,
     * two models that differ only in which non-null click lambda they hold produce the same hash,
     * which is consistent with equals treating them as equal.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (clickListener != null ? 1 : 0);
        result = 31 * result + (getFilterValue() != null ? getFilterValue().hashCode() : 0);
        // The drawable id is added as is, and int overflow in the running product just wraps.
        result = 31 * result + getDrawable();
        return result;
    }

    /**
     * Listeners and the click action are left out; only the two value fields are listed, followed
     * by the superclass text.
     */
    @Override
    public String toString() {
        return "FilterItemEpoxyModel_{" +
                "filterValue=" + getFilterValue() +
                ", drawable=" + getDrawable() +
                "}" + super.toString();
    }
}
