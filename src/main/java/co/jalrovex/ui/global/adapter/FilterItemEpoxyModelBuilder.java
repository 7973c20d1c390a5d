package co.jalrovex.ui.global.adapter;

import co.jalrovex.ui.ViewBindingHolder;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Builder interface for creating {@link FilterItemEpoxyModel} instances.
 */
public interface FilterItemEpoxyModelBuilder {
    /**
     * Sets the click action.
     *
     * @param clickListener The function to execute when the item is clicked.
     * @return This builder.
     */
    FilterItemEpoxyModelBuilder clickListener(Function0<Unit> clickListener);

    /**
     * Sets the filter value.
     *
     * @param filterValue The filter value.
     * @return This builder.
     */
    FilterItemEpoxyModelBuilder filterValue(String filterValue);

    /**
     * Sets the drawable.
     *
     * @param drawableRes The drawable resource ID.
     * @return This builder.
     */
    FilterItemEpoxyModelBuilder drawable(int drawableRes);

    /**
     * Sets the layout.
     *
     * @param layoutRes The layout resource ID.
     * @return This builder.
     */
    FilterItemEpoxyModelBuilder layout(int layoutRes);

    /**
     * Every method returns the builder so calls can be chained. The id identifies this item across
     * model rebuilds so the diff can match old and new rows, so it should stay the same for the
     * same filter value.
     */
    FilterItemEpoxyModelBuilder id(long id);

    /**
     * Two longs are combined into a single model id. Swapping their order can give a different id.
     */
    FilterItemEpoxyModelBuilder id(long id, long id2);

    /**
     * A text key is turned into a numeric id. Two different keys should not be reused for the same
     * row.
     */
    FilterItemEpoxyModelBuilder id(CharSequence key);

    FilterItemEpoxyModelBuilder id(CharSequence key, long id2);

    /**
     * The first key and every extra key all feed the one combined id. An empty varargs array
     * leaves only the first key.
     */
    FilterItemEpoxyModelBuilder id(CharSequence key, CharSequence... keys);

    /**
     * Takes any number of numeric parts. Every element counts toward the combined id.
     */
    FilterItemEpoxyModelBuilder id(Number... keys);

    /**
     * Replaces the default span size when this item sits in a grid. The callback decides how many
     * columns it takes.
     */
    FilterItemEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * Registers a listener that is called each time this model is bound to a view.
     *
     * @param listener
     * Replaces any listener set before. Set to null to remove the listener.
     */
    FilterItemEpoxyModelBuilder onBind(OnModelBoundListener<FilterItemEpoxyModel_,
            ViewBindingHolder> listener);

    /**
     * Registers a listener that is called each time this model is unbound from a view.
     *
     * @param listener
     * Replaces any listener set before. Set to null to remove the listener.
     */
    FilterItemEpoxyModelBuilder onUnbind(OnModelUnboundListener<FilterItemEpoxyModel_,
            ViewBindingHolder> listener);

    /**
     * Registers a listener that is called each time the visibility state of this model changes.
     *
     * @param listener
     * Replaces any listener set before. Set to null to remove the listener.
     */
    FilterItemEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<FilterItemEpoxyModel_,
            ViewBindingHolder> listener);

    /**
     * Registers a listener that is called each time the visibility of this model changes.
     *
     * @param listener
     * Replaces any listener set before. Set to null to remove the listener.
     */
    FilterItemEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<FilterItemEpoxyModel_,
            ViewBindingHolder> listener);
}
