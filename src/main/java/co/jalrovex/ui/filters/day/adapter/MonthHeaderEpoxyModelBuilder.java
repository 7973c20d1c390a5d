/*
 * Declares the chained setters a controller uses to configure a month-header model: ids, layout,
 * span size, the four lifecycle listeners, the addition-button flag, a DateTime, and a Kotlin
 * function that takes a DateTime, stored as wholeMonthClickListener. Every method returns the
 * builder so calls can chain, and MonthHeaderEpoxyModel_ implements each one with its own type as
 * the return.
 */
package co.jalrovex.ui.filters.day.adapter;

import co.jalrovex.ui.ViewBindingHolder;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.joda.time.DateTime;

public interface MonthHeaderEpoxyModelBuilder
{
    MonthHeaderEpoxyModelBuilder id(long id);

    MonthHeaderEpoxyModelBuilder id(long id1, long id2);

    MonthHeaderEpoxyModelBuilder id(CharSequence key);

    MonthHeaderEpoxyModelBuilder id(CharSequence key, long id);

    /**
     * Takes one key plus any number of further keys, which are combined into a single id.
     */
    MonthHeaderEpoxyModelBuilder id(CharSequence key1, CharSequence... key2);

    MonthHeaderEpoxyModelBuilder id(Number... ids);

    MonthHeaderEpoxyModelBuilder layout(int layoutRes);

    /**
     * The listener is typed to the concrete model and ViewBindingHolder, so callbacks receive them
     * without casting.
     */
    MonthHeaderEpoxyModelBuilder onBind(OnModelBoundListener<MonthHeaderEpoxyModel_, ViewBindingHolder> listener);

    MonthHeaderEpoxyModelBuilder onUnbind(OnModelUnboundListener<MonthHeaderEpoxyModel_, ViewBindingHolder> listener);

    MonthHeaderEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<MonthHeaderEpoxyModel_, ViewBindingHolder> listener);

    MonthHeaderEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MonthHeaderEpoxyModel_, ViewBindingHolder> listener);

    MonthHeaderEpoxyModelBuilder showAdditionButton(boolean showAdditionButton);

    MonthHeaderEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    MonthHeaderEpoxyModelBuilder date(DateTime date);

    /**
     * Accepts any function that takes a DateTime, or a supertype of it, and returns Unit, so
     * Kotlin lambdas can be passed directly.
     */
    MonthHeaderEpoxyModelBuilder wholeMonthClickListener(Function1<? super DateTime, Unit> wholeMonthClickListener);
}
