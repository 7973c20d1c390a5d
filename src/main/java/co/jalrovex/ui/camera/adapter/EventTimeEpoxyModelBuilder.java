/*
 * Declares the chainable setters for an event time list item model, and each one returns
 * EventTimeEpoxyModelBuilder so calls can be strung together in one expression.
 */
package co.jalrovex.ui.camera.adapter;

import co.jalrovex.domain.entities.EventEntity;
import co.jalrovex.ui.ViewBindingHolder;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface EventTimeEpoxyModelBuilder {
    /**
     * These six id overloads mirror those of the camera builder and accept a long, two longs, text
     * keys, or any count of numbers.
     */
    EventTimeEpoxyModelBuilder id(long id);

    EventTimeEpoxyModelBuilder id(long id1, long id2);

    EventTimeEpoxyModelBuilder id(CharSequence key);

    EventTimeEpoxyModelBuilder id(CharSequence key, long id);

    EventTimeEpoxyModelBuilder id(CharSequence key, CharSequence... keys);

    EventTimeEpoxyModelBuilder id(Number... ids);

    EventTimeEpoxyModelBuilder layout(int layoutRes);

    EventTimeEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * The bind, unbind and visibility listeners are typed to EventTimeEpoxyModel_ and
     * ViewBindingHolder, so a callback receives the concrete model and its holder.
     */
    EventTimeEpoxyModelBuilder onBind(OnModelBoundListener<EventTimeEpoxyModel_, ViewBindingHolder> listener);

    EventTimeEpoxyModelBuilder onUnbind(OnModelUnboundListener<EventTimeEpoxyModel_, ViewBindingHolder> listener);

    EventTimeEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<EventTimeEpoxyModel_, ViewBindingHolder> listener);

    EventTimeEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<EventTimeEpoxyModel_, ViewBindingHolder> listener);

    EventTimeEpoxyModelBuilder event(EventEntity event);

    /**
     * The click callback receives an EventEntity and returns Unit, matching a Kotlin function of
     * one argument.
     */
    EventTimeEpoxyModelBuilder clickListener(Function1<? super EventEntity, Unit> clickListener);

    /**
     * Takes a plain boolean, so this flag has no null state.
     */
    EventTimeEpoxyModelBuilder issCurrentEventPlaying(boolean issCurrentEventPlaying);
}
