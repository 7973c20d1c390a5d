package co.jalrovex.ui.reports.adapter;

import co.jalrovex.ui.ViewBindingHolder;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A builder interface to generate {@link co.jalrovex.ui.reports.adapter.ReportWithDescriptionEpoxyModel_} instances.
 */
public interface ReportWithDescriptionEpoxyModelBuilder {

    /**
     * Add a model listener that will be called after this model is bound.
     *
     * @param listener Model builder callback that will be deferred until this model is bound.
     * @return this builder to continue configuring the model.
     */
    ReportWithDescriptionEpoxyModelBuilder onBind(
            OnModelBoundListener<ReportWithDescriptionEpoxyModel_, ViewBindingHolder> listener);

    /**
     * Add a model listener that will be called after this model is unbound. In the model the
     * superclass unbind runs first, then this listener. Setting it calls onMutation, so it has to
     * happen before the model is added to a controller. Only whether a listener is set counts in
     * equals and hashCode, not which one.
     */
    ReportWithDescriptionEpoxyModelBuilder onUnbind(
            OnModelUnboundListener<ReportWithDescriptionEpoxyModel_, ViewBindingHolder> listener);

    /**
     * Add a model listener that will be called when the visibility state changes. It runs before
     * the superclass handler and gets the model, the holder and the state value. Replacing one
     * non-null listener with another does not change equals or hashCode, so a diff does not see
     * that change.
     */
    ReportWithDescriptionEpoxyModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<ReportWithDescriptionEpoxyModel_, ViewBindingHolder> listener);

    /**
     * Add a model listener that will be called when the visible part changes. It receives the
     * percent visible height and width and the visible height and width, and runs before the
     * superclass handler. Like the other listeners, only whether it is set counts in equals and
     * hashCode.
     */
    ReportWithDescriptionEpoxyModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<ReportWithDescriptionEpoxyModel_, ViewBindingHolder> listener);

    /**
     * Add an attribute to this model.
     */
    ReportWithDescriptionEpoxyModelBuilder idElement(int idElement);

    /**
     * Add an attribute to this model.
     */
    ReportWithDescriptionEpoxyModelBuilder title(String title);

    /**
     * Add an attribute to this model.
     */
    ReportWithDescriptionEpoxyModelBuilder description(String description);

    /**
     * Add an attribute to this model.
     */
    ReportWithDescriptionEpoxyModelBuilder clickListener(Function1<? super Integer, Unit> clickListener);

    /**
     * Add a key/value pair to uniquely identify this model between other models that may be present
     * in your adapter.
     *
     * @param key   The key used to create the id.
     * @param value The value used to create the id.
     * @return this builder to continue configuring the model.
     */
    ReportWithDescriptionEpoxyModelBuilder id(CharSequence key, long value);

    /**
     * Add a key to uniquely identify this model between other models that may be present in your
     * adapter.
     *
     * @param key The key used to create the id.
     * @return this builder to continue configuring the model.
     */
    ReportWithDescriptionEpoxyModelBuilder id(CharSequence key);

    /**
     * Add multiple keys that are used together to uniquely identify this model between other models
     * that may be present in your adapter.
     *
     * @param key  The first key used to create the id.
     * @param keys The further keys used to create the id.
     * @return this builder to continue configuring the model.
     */
    ReportWithDescriptionEpoxyModelBuilder id(CharSequence key, CharSequence... keys);

    /**
     * Add a value to uniquely identify this model between other models that may be present in your
     * adapter.
     *
     * @param id The id of this model.
     * @return this builder to continue configuring the model.
     */
    ReportWithDescriptionEpoxyModelBuilder id(long id);

    /**
     * Add two values that are used together to uniquely identify this model between other
     * models that may be present in your adapter.
     *
     * @param id1 The first value used to create the id.
     * @param id2 The second value used to create the id.
     * @return this builder to continue configuring the model.
     */
    ReportWithDescriptionEpoxyModelBuilder id(long id1, long id2);

    /**
     * Add multiple values that are used together to uniquely identify this model between other
     * models that may be present in your adapter.
     *
     * @param ids The values used to create the id.
     * @return this builder to continue configuring the model.
     */
    ReportWithDescriptionEpoxyModelBuilder id(Number... ids);

    /**
     * Set the layout to use for this model.
     *
     * @param layoutRes the layout res id to use for this model.
     * @return this builder to continue configuring the model.
     */
    ReportWithDescriptionEpoxyModelBuilder layout(int layoutRes);

    /**
     * Set the span size callback to use for this model in a grid layout.
     *
     * @param spanSizeOverride the span size callback to use for this model.
     * @return this builder to continue configuring the model.
     */
    ReportWithDescriptionEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
