/*
 * Declares the chainable contract for EmptyDayEpoxyModel_, which has no data setters of its own.
 * It carries only Epoxy's id overloads, layout, span size and the four lifecycle listeners, each
 * returning the builder so calls can follow one another. Unlike the day builder, its listeners are
 * typed on a FrameLayout view instead of a binding holder.
 */
package co.jalrovex.ui.filters.day.adapter;

import android.widget.FrameLayout;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Builder for the model `EmptyDayEpoxyModel`.
 */
public interface EmptyDayEpoxyModelBuilder {

    /**
     * As with the day builder, each overload gives the identity Epoxy uses to match this model
     * across rebuilds.
     */
    EmptyDayEpoxyModelBuilder id(long id);
    
    EmptyDayEpoxyModelBuilder id(Number... ids);
    
    EmptyDayEpoxyModelBuilder id(long id1, long id2);
    
    EmptyDayEpoxyModelBuilder id(CharSequence key);
    
    EmptyDayEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);
    
    EmptyDayEpoxyModelBuilder id(CharSequence key, long id1);
    
    EmptyDayEpoxyModelBuilder layout(int layoutRes);
    
    EmptyDayEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
    
    /**
     * The bound listener receives the model and its FrameLayout directly.
     */
    EmptyDayEpoxyModelBuilder onBind(OnModelBoundListener<EmptyDayEpoxyModel_, FrameLayout> listener);
    
    EmptyDayEpoxyModelBuilder onUnbind(OnModelUnboundListener<EmptyDayEpoxyModel_, FrameLayout> listener);
    
    EmptyDayEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<EmptyDayEpoxyModel_, FrameLayout> listener);
    
    EmptyDayEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<EmptyDayEpoxyModel_, FrameLayout> listener);
}
