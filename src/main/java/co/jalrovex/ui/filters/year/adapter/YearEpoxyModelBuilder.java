/*
 * Declares chained setters for a year list model: each method returns the builder, so an Epoxy
 * controller can set the id, layout, lifecycle listeners, the int year, the selected and highlited
 * flags and an Integer click callback in one expression.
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
 * The listener setters are typed to YearEpoxyModel_, so callbacks receive that concrete model
 * rather than this interface.
 */
public interface YearEpoxyModelBuilder {

    /**
     * The id overloads build the model's identity from longs, numbers or character sequences;
     * Epoxy uses that id to match models between successive list builds.
     */
    YearEpoxyModelBuilder id(long id);

    YearEpoxyModelBuilder id(long id, long id2);

    YearEpoxyModelBuilder id(CharSequence key);

    YearEpoxyModelBuilder id(CharSequence key1, long id);

    YearEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

    YearEpoxyModelBuilder id(Number... ids);

    YearEpoxyModelBuilder layout(int layoutRes);

    YearEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    YearEpoxyModelBuilder onBind(OnModelBoundListener<YearEpoxyModel_, ViewBindingHolder> onModelBoundListener);

    YearEpoxyModelBuilder onUnbind(OnModelUnboundListener<YearEpoxyModel_, ViewBindingHolder> onModelUnboundListener);

    YearEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<YearEpoxyModel_, ViewBindingHolder> onModelVisibilityStateChangedListener);

    YearEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<YearEpoxyModel_, ViewBindingHolder> onModelVisibilityChangedListener);

    /**
     * Same flag and click-listener setters as the month builder, with an int year in place of the
     * month.
     */
    YearEpoxyModelBuilder year(int year);

    YearEpoxyModelBuilder selected(boolean selected);

    YearEpoxyModelBuilder highlited(boolean highlited);

    /**
     * The callback takes one Integer argument and returns Unit, the Kotlin function shape for a
     * listener with no result.
     */
    YearEpoxyModelBuilder clickListener(Function1<? super Integer, Unit> clickListener);
}
