/*
 * Declares chained setters for a list model in the Epoxy library that holds an int month, two
 * boolean flags and a click callback taking an Integer. Each method returns the builder, so an
 * Epoxy controller can set the id, layout, lifecycle listeners and data in one expression.
 * MonthEpoxyModel_ implements it.
 */
package co.jalrovex.ui.filters.year.adapter;

import co.jalrovex.ui.ViewBindingHolder;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The listener setters are typed to MonthEpoxyModel_, so callbacks receive the concrete model
 * rather than this interface.
 */
public interface MonthEpoxyModelBuilder {

    /**
     * The id overloads build the model's identity from longs, numbers or character sequences;
     * Epoxy uses that id to match models between successive list builds when diffing.
     */
    MonthEpoxyModelBuilder id(long id);

    MonthEpoxyModelBuilder id(long id, long id2);

    MonthEpoxyModelBuilder id(CharSequence key);

    MonthEpoxyModelBuilder id(CharSequence key1, long id);

    MonthEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

    MonthEpoxyModelBuilder id(Number... ids);

    MonthEpoxyModelBuilder layout(int layoutRes);

    MonthEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    MonthEpoxyModelBuilder onBind(OnModelBoundListener<MonthEpoxyModel_, ViewBindingHolder> onModelBoundListener);

    MonthEpoxyModelBuilder onUnbind(OnModelUnboundListener<MonthEpoxyModel_, ViewBindingHolder> onModelUnboundListener);

    MonthEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MonthEpoxyModel_, ViewBindingHolder> onModelVisibilityStateChangedListener);

    MonthEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<MonthEpoxyModel_, ViewBindingHolder> onModelVisibilityChangedListener);

    /**
     * The month, selected and highlited setters carry the data the model shows; on the
     * implementing class each records a mutation before storing.
     */
    MonthEpoxyModelBuilder month(int month);

    MonthEpoxyModelBuilder selected(boolean selected);

    MonthEpoxyModelBuilder highlited(boolean highlited);

    /**
     * The callback takes one Integer argument and returns Unit, the Kotlin function shape for a
     * listener with no result.
     */
    MonthEpoxyModelBuilder clickListener(Function1<? super Integer, Unit> clickListener);
}
