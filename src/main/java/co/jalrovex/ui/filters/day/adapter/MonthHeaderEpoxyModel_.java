/*
 * Adapts MonthHeaderEpoxyModel for Epoxy by binding it to a ViewBindingHolder and keeping three
 * attributes beyond the base model: the addition-button flag, a DateTime, and a function that
 * takes a DateTime. It also holds optional bind, unbind and visibility listeners. Every setter
 * calls onMutation before it writes and returns this, so configuration chains and must finish
 * before the model is added to a controller; handlePreBind and handlePostBind catch later changes.
 * The flag is reached through the base class's setter and getter, while date and
 * wholeMonthClickListener are written straight to base fields. reset returns all of these to false
 * or null, and equals and hashCode cover all of them.
 */
package co.jalrovex.ui.filters.day.adapter;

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

import org.joda.time.DateTime;

public class MonthHeaderEpoxyModel_
        extends MonthHeaderEpoxyModel
        implements GeneratedModel<ViewBindingHolder>, MonthHeaderEpoxyModelBuilder
{
    /**
     * The four optional lifecycle callbacks. Each is null until its setter runs, and equals and
     * hashCode count only whether each is set.
     */
    private OnModelBoundListener<MonthHeaderEpoxyModel_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<MonthHeaderEpoxyModel_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<MonthHeaderEpoxyModel_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<MonthHeaderEpoxyModel_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Registers the model for debug validation after the base add, so the bind-time checks
        // have its added state to compare with.
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder,
                              final ViewBindingHolder viewToBind, final int position) {
        // Fails with this message if a setter changed the model between addTo and this bind.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final ViewBindingHolder holder, final int position) {
        OnModelBoundListener<MonthHeaderEpoxyModel_, ViewBindingHolder> listener = onModelBoundListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.onModelBound(this, holder, position);
        }
        // The check runs after the listener, so changes the listener makes during bind are caught
        // as well.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }


    @Override
    public MonthHeaderEpoxyModel_ onBind(OnModelBoundListener<MonthHeaderEpoxyModel_, ViewBindingHolder> listener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(final ViewBindingHolder holder) {
        // The base unbind runs before the listener, so the listener sees the holder after the
        // model's own cleanup.
        super.unbind(holder);
        OnModelUnboundListener<MonthHeaderEpoxyModel_, ViewBindingHolder> listener = onModelUnboundListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.onModelUnbound(this, holder);
        }
    }

    @Override
    public MonthHeaderEpoxyModel_ onUnbind(OnModelUnboundListener<MonthHeaderEpoxyModel_, ViewBindingHolder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, ViewBindingHolder holder) {
        OnModelVisibilityStateChangedListener<MonthHeaderEpoxyModel_, ViewBindingHolder> listener = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.onVisibilityStateChanged(this, holder, visibilityState);
        }
        // The listener is told before the base model. onVisibilityChanged keeps the same order.
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public MonthHeaderEpoxyModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MonthHeaderEpoxyModel_, ViewBindingHolder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;

    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
                                    int visibleHeight, int visibleWidth, ViewBindingHolder holder) {
        OnModelVisibilityChangedListener<MonthHeaderEpoxyModel_, ViewBindingHolder> listener = onModelVisibilityChangedListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public MonthHeaderEpoxyModel_ onVisibilityChanged(OnModelVisibilityChangedListener<MonthHeaderEpoxyModel_, ViewBindingHolder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }


    @Override
    public MonthHeaderEpoxyModel_ showAdditionButton(boolean showAdditionButton) {
        onMutation();
        // The flag is written through the base setter rather than a field. This class always reads
        // it back through getShowAdditionButton.
        super.setShowAdditionButton(showAdditionButton);
        return this;
    }

    /**
     * This no-argument overload is the getter that pairs with the builder setter of the same name.
     */
    public boolean showAdditionButton() {
        return super.getShowAdditionButton();
    }

    @Override
    public MonthHeaderEpoxyModel_ date(DateTime date) {
        onMutation();
        // The date is stored as given, including null. equals compares it by value.
        this.date = date;
        return this;
    }

    public DateTime date() {
        return date;
    }

    @Override
    public MonthHeaderEpoxyModel_ wholeMonthClickListener(Function1<? super DateTime, Unit> wholeMonthClickListener) {
        onMutation();
        // Only null versus non-null matters to equals and hashCode, so replacing one non-null
        // function with another changes neither.
        this.wholeMonthClickListener = wholeMonthClickListener;
        return this;
    }

    public Function1<? super DateTime, Unit> wholeMonthClickListener() {
        return wholeMonthClickListener;
    }


    @Override
    public MonthHeaderEpoxyModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public MonthHeaderEpoxyModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public MonthHeaderEpoxyModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public MonthHeaderEpoxyModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public MonthHeaderEpoxyModel_ id(CharSequence key1, CharSequence... key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public MonthHeaderEpoxyModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public MonthHeaderEpoxyModel_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public MonthHeaderEpoxyModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public MonthHeaderEpoxyModel_ show() {
        super.show();
        return this;
    }

    @Override
    public MonthHeaderEpoxyModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public MonthHeaderEpoxyModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public MonthHeaderEpoxyModel_ reset() {
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        // Attribute defaults are restored before the base reset: the flag becomes false and the
        // date and click function become null.
        super.setShowAdditionButton(false);
        date = null;
        wholeMonthClickListener = null;
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof MonthHeaderEpoxyModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        MonthHeaderEpoxyModel_ that = (MonthHeaderEpoxyModel_) o;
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
        // Read through the getter on both sides, matching how the setter writes the flag.
        if (getShowAdditionButton() != that.getShowAdditionButton()) {
            return false;
        }
        // This is a null-safe value comparison: the dates match when both are null or when
        // date.equals holds. Joda's DateTime.equals also compares chronology and time zone, so the
        // same instant in two zones counts as different.
        if (date != null ? !date.equals(that.date) : that.date != null) {
            return false;
        }
        // Like the listeners, the click function is compared only by presence.
        if ((wholeMonthClickListener == null) != (that.wholeMonthClickListener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        // Example: with a base hash of 0, no listeners, the flag true, a null date and a click
        // function set, the steps give 0, 0, 0, 0, then 1, then 31, then 962.
        result = 31 * result + (getShowAdditionButton() ? 1 : 0);
        result = 31 * result + (date != null ? date.hashCode() : 0);
        result = 31 * result + (wholeMonthClickListener == null ? 0 : 1);
        return result;
    }

    @Override
    public String toString() {
        // Only the flag and the date are printed, ahead of the base string. The listeners and the
        // click function are left out.
        return "MonthHeaderEpoxyModel_{"
                + "showAdditionButton=" + getShowAdditionButton()
                + ", date=" + date
                + "}"
                + super.toString();
    }
}
