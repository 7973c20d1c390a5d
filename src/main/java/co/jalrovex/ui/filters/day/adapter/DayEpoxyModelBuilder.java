/*
 * Declares the chainable setter contract for a day cell in an Epoxy list, where every method
 * returns the builder so calls can follow one another in a single expression. The calls set the
 * cell's five boolean flags, its DateListItem.DayOfMonth and its click callback, then Epoxy's
 * identity, layout, span size and lifecycle listeners. The listeners are typed on DayEpoxyModel_
 * and ViewBindingHolder. DayEpoxyModel_ implements this interface, so a caller holding only the
 * builder type is configuring that model.
 */
package co.jalrovex.ui.filters.day.adapter;

import co.jalrovex.presentation.models.DateListItem;
import co.jalrovex.ui.ViewBindingHolder;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Builder for the model `DayEpoxyModel`.
 */
public interface DayEpoxyModelBuilder {

    DayEpoxyModelBuilder highlited(boolean highlited);
    
    DayEpoxyModelBuilder selected(boolean selected);
    
    DayEpoxyModelBuilder enabled(boolean enabled);
    
    DayEpoxyModelBuilder haveSelectionAfter(boolean haveSelectionAfter);
    
    DayEpoxyModelBuilder haveSelectionBefore(boolean haveSelectionBefore);
    
    DayEpoxyModelBuilder day(DateListItem.DayOfMonth day);
    
    /**
     * The callback takes the tapped DayOfMonth and returns Kotlin Unit, so a Kotlin lambda of type
     * (DayOfMonth) -> Unit can be passed directly.
     */
    DayEpoxyModelBuilder clickListener(Function1<? super DateListItem.DayOfMonth, Unit> clickListener);
    
    /**
     * Each id overload is a different way of giving the identity Epoxy uses to match this model
     * across list rebuilds.
     */
    DayEpoxyModelBuilder id(long id);
    
    DayEpoxyModelBuilder id(Number... ids);
    
    DayEpoxyModelBuilder id(long id1, long id2);
    
    DayEpoxyModelBuilder id(CharSequence key);
    
    DayEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);
    
    DayEpoxyModelBuilder id(CharSequence key, long id1);
    
    DayEpoxyModelBuilder layout(int layoutRes);
    
    DayEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
    
    DayEpoxyModelBuilder onBind(OnModelBoundListener<DayEpoxyModel_, ViewBindingHolder> listener);
    
    DayEpoxyModelBuilder onUnbind(OnModelUnboundListener<DayEpoxyModel_, ViewBindingHolder> listener);
    
    DayEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<DayEpoxyModel_, ViewBindingHolder> listener);
    
    DayEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<DayEpoxyModel_, ViewBindingHolder> listener);
}
