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
 * A builder interface to generate {@link co.jalrovex.ui.reports.adapter.ServiceReportEpoxyModel_} instances.
 */
public interface ServiceReportEpoxyModelBuilder {

    /**
     * Add a model listener that will be called after this model is bound.
     *
     * @param listener Model builder callback that will be deferred until this model is bound.
     * @return this builder to continue configuring the model.
     */
    ServiceReportEpoxyModelBuilder onBind(
            OnModelBoundListener<ServiceReportEpoxyModel_, ViewBindingHolder> listener);

    /**
     * Add a model listener that will be called after this model is unbound. It receives the
     * ServiceReportEpoxyModel_ and its ViewBindingHolder.
     */
    ServiceReportEpoxyModelBuilder onUnbind(
            OnModelUnboundListener<ServiceReportEpoxyModel_, ViewBindingHolder> listener);

    /**
     * Add a model listener that will be called when the visibility state of this model changes. It
     * receives the model, the holder and the state value.
     */
    ServiceReportEpoxyModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<ServiceReportEpoxyModel_, ViewBindingHolder> listener);

    /**
     * Add a model listener that will be called when the visible part of this model changes. It
     * receives the percent visible height and width and the visible height and width. Like the
     * other setters here, it returns this builder to continue configuring the model.
     */
    ServiceReportEpoxyModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<ServiceReportEpoxyModel_, ViewBindingHolder> listener);

    /**
     * Add an attribute to this model.
     */
    ServiceReportEpoxyModelBuilder clickListener(Function1<? super Integer, Unit> clickListener);

    /**
     * Add a key/value pair to uniquely identify this model between other models that may be present
     * in your adapter.
     *
     * @param key   The key used to create the id.
     * @param value The value used to create the id.
     * @return this builder to continue configuring the model.
     */
    ServiceReportEpoxyModelBuilder id(CharSequence key, long value);

    /**
     * Add a key to uniquely identify this model between other models that may be present in your
     * adapter.
     *
     * @param key The key used to create the id.
     * @return this builder to continue configuring the model.
     */
    ServiceReportEpoxyModelBuilder id(CharSequence key);

    /**
     * Add multiple keys that are used together to uniquely identify this model between other models
     * that may be present in your adapter.
     *
     * @param key  The first key used to create the id.
     * @param keys The further keys used to create the id.
     * @return this builder to continue configuring the model.
     */
    ServiceReportEpoxyModelBuilder id(CharSequence key, CharSequence... keys);

    /**
     * Add a value to uniquely identify this model between other models that may be present in your
     * adapter.
     *
     * @param id The id of this model.
     * @return this builder to continue configuring the model.
     */
    ServiceReportEpoxyModelBuilder id(long id);

    /**
     * Add two values that are used together to uniquely identify this model between other
     * models that may be present in your adapter.
     *
     * @param id1 The first value used to create the id.
     * @param id2 The second value used to create the id.
     * @return this builder to continue configuring the model.
     */
    ServiceReportEpoxyModelBuilder id(long id1, long id2);

    /**
     * Add multiple values that are used together to uniquely identify this model between other
     * models that may be present in your adapter.
     *
     * @param ids The values used to create the id.
     * @return this builder to continue configuring the model.
     */
    ServiceReportEpoxyModelBuilder id(Number... ids);

    /**
     * Set the layout to use for this model.
     *
     * @param layoutRes the layout res id to use for this model.
     * @return this builder to continue configuring the model.
     */
    ServiceReportEpoxyModelBuilder layout(int layoutRes);

    /**
     * Set the span size callback to use for this model in a grid layout.
     *
     * @param spanSizeOverride the span size callback to use for this model.
     * @return this builder to continue configuring the model.
     */
    ServiceReportEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
