/*
 * Extends DayEpoxyModel with chainable setters and same-named getters for the day cell's flags,
 * day and click callback, and narrows Epoxy's id, layout, span and show/hide calls so that each
 * returns this type. Every state setter calls onMutation before writing, so Epoxy can reject edits
 * to a model that is already added to a controller. Four optional listeners live in private fields
 * and are called around bind, unbind and visibility events. equals and hashCode compare the flags
 * and day by value, but the listeners and the click callback only by whether they are set. The
 * debug checks before and after bind rely on that hash.
 */
package co.jalrovex.ui.filters.day.adapter;

import co.jalrovex.presentation.models.DateListItem;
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
 * Epoxy generated model for `DayEpoxyModel`.
 */
public class DayEpoxyModel_ extends DayEpoxyModel implements GeneratedModel<ViewBindingHolder>, DayEpoxyModelBuilder {

    @Override
    public DayEpoxyModel_ highlited(boolean highlited) {
        // onMutation comes before the write so a change to a model already added to a controller
        // is caught before any state differs. The same order holds in every setter below.
        onMutation();
        super.setHighlited(highlited);
        return this;
    }
    
    /**
     * The no-argument overload reads the flag back through the superclass getter. Overloading by
     * parameter list lets it share the setter's name.
     */
    public boolean highlited() {
        return super.getHighlited();
    }
    
    @Override
    public DayEpoxyModel_ selected(boolean selected) {
        onMutation();
        super.setSelected(selected);
        return this;
    }
    
    public boolean selected() {
        return super.getSelected();
    }
    
    @Override
    public DayEpoxyModel_ enabled(boolean enabled) {
        onMutation();
        super.setEnabled(enabled);
        return this;
    }
    
    public boolean enabled() {
        return super.getEnabled();
    }
    
    @Override
    public DayEpoxyModel_ haveSelectionAfter(boolean haveSelectionAfter) {
        onMutation();
        super.setHaveSelectionAfter(haveSelectionAfter);
        return this;
    }
    
    public boolean haveSelectionAfter() {
        return super.getHaveSelectionAfter();
    }
    
    @Override
    public DayEpoxyModel_ haveSelectionBefore(boolean haveSelectionBefore) {
        onMutation();
        super.setHaveSelectionBefore(haveSelectionBefore);
        return this;
    }
    
    public boolean haveSelectionBefore() {
        return super.getHaveSelectionBefore();
    }
    
    @Override
    public DayEpoxyModel_ day(DateListItem.DayOfMonth day) {
        onMutation();
        // day and clickListener are assigned straight to the inherited fields, whereas the flags
        // go through the superclass setters.
        this.day = day;
        return this;
    }
    
    /**
     * Returns whatever was last set, or null after reset or before any call to day(DayOfMonth).
     */
    public DateListItem.DayOfMonth day() {
        return day;
    }
    
    @Override
    public DayEpoxyModel_ clickListener(Function1<? super DateListItem.DayOfMonth, Unit> clickListener) {
        onMutation();
        this.clickListener = clickListener;
        return this;
    }
    
    public Function1<? super DateListItem.DayOfMonth, Unit> clickListener() {
        return clickListener;
    }

    /**
     * The id overloads only forward to EpoxyModel and narrow the return type, so a chain started
     * on this class keeps access to its own setters after setting an id.
     */
    @Override
    public DayEpoxyModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public DayEpoxyModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public DayEpoxyModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public DayEpoxyModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public DayEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public DayEpoxyModel_ id(CharSequence key, long id1) {
        super.id(key, id1);
        return this;
    }

    @Override
    public DayEpoxyModel_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public DayEpoxyModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    /**
     * show, show(boolean) and hide are not in the builder interface, but they are narrowed here as
     * well so chaining on this class stays typed.
     */
    @Override
    public DayEpoxyModel_ show() {
        super.show();
        return this;
    }

    @Override
    public DayEpoxyModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public DayEpoxyModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public DayEpoxyModel_ reset() {
        // Restores every field this class adds: the four listeners, day and clickListener become
        // null and the five flags become false. Only then does the superclass reset clear Epoxy's
        // own state.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        super.setHighlited(false);
        super.setSelected(false);
        super.setEnabled(false);
        super.setHaveSelectionAfter(false);
        super.setHaveSelectionBefore(false);
        day = null;
        clickListener = null;
        super.reset();
        return this;
    }

    @Override
    public void addTo(EpoxyController controller) {
        // The superclass adds the model first, and addWithDebugValidation then records its state
        // at that moment. The pre-bind and post-bind checks compare against that record.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    /**
     * Optional callback fired after each bind. Null means nothing is called.
     */
    private OnModelBoundListener<DayEpoxyModel_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final ViewBindingHolder object,
            final int position) {
        // Before the view is bound, Epoxy compares the model against the state it recorded on add.
        // If the model changed in between, it reports this message along with the adapter
        // position.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the "
                + "controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final ViewBindingHolder object, int position) {
        // The listener runs after binding. The check that follows therefore also catches a
        // listener that changed the model, which is why the check comes after the call.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.",
                position);
    }

    @Override
    public DayEpoxyModel_ onBind(
            OnModelBoundListener<DayEpoxyModel_, ViewBindingHolder> listener) {
        // Setting a listener counts as a mutation too, because equals and hashCode include whether
        // the listener is present.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(ViewBindingHolder object) {
        // The superclass unbind runs before the listener, so the listener sees the view after the
        // model's own cleanup.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    private OnModelUnboundListener<DayEpoxyModel_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

    @Override
    public DayEpoxyModel_ onUnbind(
            OnModelUnboundListener<DayEpoxyModel_, ViewBindingHolder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState,
            ViewBindingHolder view) {
        // Unlike unbind, the listener is told before the superclass handler. It also takes its
        // arguments in a different order: model, view, then state.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, view);
    }

    private OnModelVisibilityStateChangedListener<DayEpoxyModel_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

    @Override
    public DayEpoxyModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<DayEpoxyModel_, ViewBindingHolder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, ViewBindingHolder view) {
        // The four visibility measures are passed to the listener in the same order they arrive,
        // with the model and view placed in front.
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    private OnModelVisibilityChangedListener<DayEpoxyModel_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public DayEpoxyModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<DayEpoxyModel_, ViewBindingHolder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof DayEpoxyModel_)) return false;
        if (!super.equals(o)) return false;
        DayEpoxyModel_ that = (DayEpoxyModel_) o;
        // Listeners count only as present or absent, since lambda instances compare by identity.
        // Two models that differ only by a fresh but equivalent listener therefore stay equal.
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
        // The five flags are compared by value through the superclass getters.
        if (getHighlited() != that.getHighlited()) {
            return false;
        }
        if (getSelected() != that.getSelected()) {
            return false;
        }
        if (getEnabled() != that.getEnabled()) {
            return false;
        }
        if (getHaveSelectionAfter() != that.getHaveSelectionAfter()) {
            return false;
        }
        if (getHaveSelectionBefore() != that.getHaveSelectionBefore()) {
            return false;
        }
        // day uses its own equals and is null-safe: two nulls match, and a null never matches a
        // non-null.
        if (day != null ? !day.equals(that.day) : that.day != null) {
            return false;
        }
        // Only the presence of the click callback matters. Replacing one handler with another
        // therefore does not, by itself, make the models unequal.
        if ((clickListener == null) != (that.clickListener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 31 and adds a presence bit, a flag bit or day's hash, in the
        // same field order as equals, so equal models hash alike. For example, from a superclass
        // hash r, a set bound listener gives 31r+1 after the first step.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (getHighlited() ? 1 : 0);
        result = 31 * result + (getSelected() ? 1 : 0);
        result = 31 * result + (getEnabled() ? 1 : 0);
        result = 31 * result + (getHaveSelectionAfter() ? 1 : 0);
        result = 31 * result + (getHaveSelectionBefore() ? 1 : 0);
        result = 31 * result + (day != null ? day.hashCode() : 0);
        result = 31 * result + (clickListener != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Shows the flags and day but leaves out the listeners and clickListener, then appends the
        // superclass's own text.
        return "DayEpoxyModel_{" +
            "highlited=" + getHighlited() +
            ", selected=" + getSelected() +
            ", enabled=" + getEnabled() +
            ", haveSelectionAfter=" + getHaveSelectionAfter() +
            ", haveSelectionBefore=" + getHaveSelectionBefore() +
            ", day=" + day +
            "}" + super.toString();
    }
}
