/*
 * Concrete Epoxy model for one month entry: it extends MonthEpoxyModel with chained setters that
 * call onMutation before changing state, holds four optional lifecycle listeners and forwards
 * bind, unbind and visibility callbacks to them. Epoxy calls addTo when a controller builds its
 * list, then handlePreBind and handlePostBind around each bind. Equality and hashing use the same
 * fields, which lets Epoxy diff successive builds and notice a model changed after it was added.
 * reset returns every field to its default so an instance can be reused.
 */
package co.jalrovex.ui.filters.year.adapter;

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

public class MonthEpoxyModel_ extends MonthEpoxyModel implements GeneratedModel<ViewBindingHolder>, MonthEpoxyModelBuilder {
    /**
     * Optional listeners, each null until its setter is called; equals and hashCode look only at
     * whether each one is set, never at which instance it is.
     */
    private OnModelBoundListener<MonthEpoxyModel_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<MonthEpoxyModel_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<MonthEpoxyModel_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<MonthEpoxyModel_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    /**
     * Adds the model through the superclass, then registers it for Epoxy's debug checks, which
     * compare later state against the state captured here.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    /**
     * Runs before the view is bound: if the model's state differs from what was captured at addTo,
     * Epoxy reports it with this message and the adapter position.
     */
    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final ViewBindingHolder viewBindingHolder, final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * The bound listener runs first, and the check is repeated after it, so changes made by the
     * listener or during binding are caught with a message distinct from the pre-bind one.
     */
    @Override
    public void handlePostBind(final ViewBindingHolder object, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Each listener setter calls onMutation before storing, so Epoxy can reject the change once
     * the model sits in a controller; passing null removes the listener.
     */
    @Override
    public MonthEpoxyModel_ onBind(
            OnModelBoundListener<MonthEpoxyModel_, ViewBindingHolder> onModelBoundListener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
        return this;
    }

    /**
     * The superclass unbind runs before the listener, so the listener sees the holder after the
     * model's own cleanup.
     */
    @Override
    public void unbind(ViewBindingHolder object) {
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public MonthEpoxyModel_ onUnbind(
            OnModelUnboundListener<MonthEpoxyModel_, ViewBindingHolder> onModelUnboundListener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
        return this;
    }

    /**
     * Unlike unbind, the listener is told first and the superclass afterwards; visibilityState is
     * passed through unchanged.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState,
                                         ViewBindingHolder object) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public MonthEpoxyModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<MonthEpoxyModel_, ViewBindingHolder> onModelVisibilityStateChangedListener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
        return this;
    }

    /**
     * Same order as the state callback: listener first with both percentages and pixel sizes, then
     * the superclass.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
                                    int visibleHeight, int visibleWidth, ViewBindingHolder object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public MonthEpoxyModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<MonthEpoxyModel_, ViewBindingHolder> onModelVisibilityChangedListener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
        return this;
    }

    /**
     * Month and both flags are written through the superclass setters after onMutation; the
     * no-argument overloads below read the same values back.
     */
    @Override
    public MonthEpoxyModel_ month(int month) {
        onMutation();
        super.setMonth(month);
        return this;
    }

    public int month() {
        return super.getMonth();
    }

    @Override
    public MonthEpoxyModel_ selected(boolean selected) {
        onMutation();
        super.setSelected(selected);
        return this;
    }

    public boolean selected() {
        return super.getSelected();
    }

    @Override
    public MonthEpoxyModel_ highlited(boolean highlited) {
        onMutation();
        super.setHighlited(highlited);
        return this;
    }

    public boolean highlited() {
        return super.getHighlited();
    }

    /**
     * The click listener is the superclass field written directly. Because equals only checks
     * whether it is null, replacing one callback with another does not count as a model change.
     */
    @Override
    public MonthEpoxyModel_ clickListener(Function1<? super Integer, Unit> clickListener) {
        onMutation();
        this.clickListener = clickListener;
        return this;
    }

    public Function1<? super Integer, Unit> clickListener() {
        return clickListener;
    }

    /**
     * The id, layout, span and show/hide overrides only delegate to the superclass and narrow the
     * return type, so a chain keeps access to the month setters.
     */
    @Override
    public MonthEpoxyModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public MonthEpoxyModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public MonthEpoxyModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public MonthEpoxyModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public MonthEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public MonthEpoxyModel_ id(CharSequence key1, long id2) {
        super.id(key1, id2);
        return this;
    }

    @Override
    public MonthEpoxyModel_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public MonthEpoxyModel_ spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public MonthEpoxyModel_ show() {
        super.show();
        return this;
    }

    @Override
    public MonthEpoxyModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public MonthEpoxyModel_ hide() {
        super.hide();
        return this;
    }

    /**
     * Clears all four listeners, sets month to 0 and both flags to false, and drops the click
     * listener. The superclass then resets its own state, and the model is returned for chaining.
     */
    @Override
    public MonthEpoxyModel_ reset() {
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        super.setMonth(0);
        super.setSelected(false);
        super.setHighlited(false);
        this.clickListener = null;
        super.reset();
        return this;
    }

    /**
     * Equality needs another MonthEpoxyModel_ with equal superclass state. Listeners and the click
     * listener are then compared by presence only, and month and the flags by value.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof MonthEpoxyModel_)) return false;
        if (!super.equals(o)) return false;
        MonthEpoxyModel_ that = (MonthEpoxyModel_) o;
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
        if (getMonth() != that.getMonth()) {
            return false;
        }
        if (getSelected() != that.getSelected()) {
            return false;
        }
        if (getHighlited() != that.getHighlited()) {
            return false;
        }
        if ((clickListener == null) != (that.clickListener == null)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the superclass hash with the same fields, in the same order as equals, multiplying by
     * 31 each step; int overflow wraps. Example: superclass hash 0, no lifecycle listeners, month
     * 3, selected, not highlighted, click listener set gives 0 through the four listeners, then 3,
     * 94, 2914 and 90335.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + getMonth();
        result = 31 * result + (getSelected() ? 1 : 0);
        result = 31 * result + (getHighlited() ? 1 : 0);
        result = 31 * result + (clickListener != null ? 1 : 0);
        return result;
    }

    /**
     * Prints only month and the two flags, then appends the superclass text; listeners are left
     * out.
     */
    @Override
    public String toString() {
        return "MonthEpoxyModel_{" +
                "month=" + getMonth() +
                ", selected=" + getSelected() +
                ", highlited=" + getHighlited() +
                "}" + super.toString();
    }
}
