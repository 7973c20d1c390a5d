/*
 * Holds a list header's data (description, button text, button visibility and a click callback)
 * and wraps the Epoxy bind, unbind and visibility callbacks with optional listener hooks. Each
 * builder-style setter for data or listeners calls onMutation() before writing, so the Epoxy base
 * class can flag changes made after the model was added to a controller, and returns this for
 * chaining. The stored listeners are invoked from handlePostBind, unbind and the two visibility
 * methods. equals and hashCode compare the text fields and the button flag by value, but the
 * listeners and click callback only by whether they are set, which decides when Epoxy treats the
 * model as changed.
 */
package co.jalrovex.ui.limits.adapter;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class LimitsHeaderEpoxyModel_ extends LimitsHeaderEpoxyModel implements GeneratedModel<co.jalrovex.ui.ViewBindingHolder>, LimitsHeaderEpoxyModelBuilder {
    /**
     * Optional callbacks set through onBind, onUnbind and the two visibility setters; each stays
     * null until set and is cleared again by reset().
     */
    private OnModelBoundListener<LimitsHeaderEpoxyModel_, co.jalrovex.ui.ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<LimitsHeaderEpoxyModel_, co.jalrovex.ui.ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<LimitsHeaderEpoxyModel_, co.jalrovex.ui.ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<LimitsHeaderEpoxyModel_, co.jalrovex.ui.ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    /**
     * Adds to the controller first, then calls addWithDebugValidation so Epoxy can check that the
     * model is not changed after being added.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    /**
     * Runs before binding and fails if the model's state differs from when it was added, which
     * catches edits made between addTo and the bind.
     */
    @Override
    public void handlePreBind(final EpoxyViewHolder holder,
                              final co.jalrovex.ui.ViewBindingHolder object, final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

    }

    /**
     * Notifies the bound listener, if any, and then checks the state again, so a listener that
     * mutates the model during the bind is reported.
     */
    @Override
    public void handlePostBind(final co.jalrovex.ui.ViewBindingHolder object, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Stores the listener used in handlePostBind; because this counts as a mutation, it should be
     * set before the model is added to a controller.
     */
    @Override
    public LimitsHeaderEpoxyModel_ onBind(
            OnModelBoundListener<LimitsHeaderEpoxyModel_, co.jalrovex.ui.ViewBindingHolder> listener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * The parent's unbind runs first, then the unbound listener is told, so the listener sees the
     * holder after the parent has finished.
     */
    @Override
    public void unbind(co.jalrovex.ui.ViewBindingHolder object) {
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public LimitsHeaderEpoxyModel_ onUnbind(
            OnModelUnboundListener<LimitsHeaderEpoxyModel_, co.jalrovex.ui.ViewBindingHolder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * Here the listener is told before the parent handles the change, the reverse of the order
     * used in unbind.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, co.jalrovex.ui.ViewBindingHolder object) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public LimitsHeaderEpoxyModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<LimitsHeaderEpoxyModel_, co.jalrovex.ui.ViewBindingHolder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * Same order as above: the listener gets the visible percentages and pixel sizes first, then
     * the parent.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, co.jalrovex.ui.ViewBindingHolder object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public LimitsHeaderEpoxyModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<LimitsHeaderEpoxyModel_, co.jalrovex.ui.ViewBindingHolder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * Writes the inherited field directly; the matching getter returns it unchanged.
     */
    @Override
    public LimitsHeaderEpoxyModel_ description(String description) {
        onMutation();
        this.description = description;
        return this;
    }

    public String description() {
        return this.description;
    }

    @Override
    public LimitsHeaderEpoxyModel_ buttonText(String buttonText) {
        onMutation();
        this.buttonText = buttonText;
        return this;
    }

    public String buttonText() {
        return this.buttonText;
    }

    /**
     * Goes through the parent's setter and getter rather than a field, unlike description and
     * buttonText.
     */
    @Override
    public LimitsHeaderEpoxyModel_ showButton(boolean showButton) {
        onMutation();
        super.setShowButton(showButton);
        return this;
    }

    public boolean showButton() {
        return super.getShowButton();
    }

    @Override
    public LimitsHeaderEpoxyModel_ clickListener(Function0<Unit> clickListener) {
        onMutation();
        this.clickListener = clickListener;
        return this;
    }

    public Function0<Unit> clickListener() {
        return this.clickListener;
    }

    /**
     * The id overloads and the layout, span and visibility setters below only forward to the
     * parent and narrow the return type so chains keep this class's setters; they do not call
     * onMutation themselves.
     */
    @Override
    public LimitsHeaderEpoxyModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public LimitsHeaderEpoxyModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public LimitsHeaderEpoxyModel_ id(long key1, long key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public LimitsHeaderEpoxyModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public LimitsHeaderEpoxyModel_ id(CharSequence key1, CharSequence... keys) {
        super.id(key1, keys);
        return this;
    }

    @Override
    public LimitsHeaderEpoxyModel_ id(CharSequence key1, long key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public LimitsHeaderEpoxyModel_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public LimitsHeaderEpoxyModel_ spanSizeOverride(
            SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public LimitsHeaderEpoxyModel_ show() {
        super.show();
        return this;
    }

    @Override
    public LimitsHeaderEpoxyModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public LimitsHeaderEpoxyModel_ hide() {
        super.hide();
        return this;
    }

    /**
     * Returns every listener, both strings, the button flag (to false) and the click callback to
     * defaults before the parent reset, so a reused instance starts empty.
     */
    @Override
    public LimitsHeaderEpoxyModel_ reset() {
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        this.description = null;
        this.buttonText = null;
        super.setShowButton(false);
        this.clickListener = null;
        super.reset();
        return this;
    }

    /**
     * The parent's equals must pass first; the fields below then decide whether Epoxy sees the
     * item as changed.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof LimitsHeaderEpoxyModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        LimitsHeaderEpoxyModel_ that = (LimitsHeaderEpoxyModel_) o;
        // Listeners count only as set or not set: two models whose bound listeners are different
        // non-null lambdas are still equal here.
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
        // Null-safe comparison: null matches only null, otherwise String.equals decides.
        if (description != null ? !description.equals(that.description) : that.description != null) {
            return false;
        }
        if (buttonText != null ? !buttonText.equals(that.buttonText) : that.buttonText != null) {
            return false;
        }
        if (getShowButton() != that.getShowButton()) {
            return false;
        }
        // Same set-or-not rule for the click callback, so swapping one callback for another keeps
        // the models equal and alone does not make Epoxy rebind.
        if ((clickListener == null) != (that.clickListener == null)) {
            return false;
        }
        return true;
    }

    /**
     * Mirrors equals so equal models get equal hashes: each listener and the click callback add 1
     * or 0, the strings add their own hash. For example, if the running value is h before the
     * button flag and showButton is true with no click callback, the last two steps give 31 * (31
     * * h + 1).
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (description != null ? description.hashCode() : 0);
        result = 31 * result + (buttonText != null ? buttonText.hashCode() : 0);
        result = 31 * result + (getShowButton() ? 1 : 0);
        result = 31 * result + (clickListener != null ? 1 : 0);
        return result;
    }

    /**
     * Shows only the two strings and the button flag, leaving out the listeners and click
     * callback, then appends the parent's text.
     */
    @Override
    public String toString() {
        return "LimitsHeaderEpoxyModel_{"
                + "description=" + description
                + ", buttonText=" + buttonText
                + ", showButton=" + getShowButton()
                + "}"
                + super.toString();
    }
}
