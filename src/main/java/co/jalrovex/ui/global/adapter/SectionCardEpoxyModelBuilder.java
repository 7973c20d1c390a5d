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
 * Builder interface for creating {@link SectionCardEpoxyModel} instances.
 */
public interface SectionCardEpoxyModelBuilder {
    /**
     * Sets the card icon.
     *
     * @param iconResId The icon resource ID.
     * @return This builder for chaining.
     */
    SectionCardEpoxyModelBuilder icon(int iconResId);

    /**
     * Sets the card title.
     *
     * @param title The title text.
     * @return This builder for chaining.
     */
    SectionCardEpoxyModelBuilder title(String title);

    /**
     * Sets the card subtitle.
     *
     * @param subtitle The subtitle text.
     * @return This builder for chaining.
     */
    SectionCardEpoxyModelBuilder subtitle(String subtitle);

    /**
     * Sets additional info text.
     *
     * @param additionalInfo The additional info text.
     * @return This builder for chaining.
     */
    SectionCardEpoxyModelBuilder additionalInfo(String additionalInfo);

    /**
     * Sets the loading state.
     *
     * @param isLoading Whether the card is in loading state.
     * @return This builder for chaining.
     */
    SectionCardEpoxyModelBuilder loading(boolean isLoading);

    /**
     * Sets the click action.
     *
     * @param clickListener The function to execute when the card is clicked
     * @return This builder for chaining
     */
    SectionCardEpoxyModelBuilder clickListener(Function0<Unit> clickListener);

    /**
     * Sets the layout.
     *
     * @param layoutRes The layout resource ID
     * @return This builder for chaining
     */
    SectionCardEpoxyModelBuilder layout(int layoutRes);

    /**
     * Every method returns this builder so calls chain. The id must stay stable for the same card
     * across rebuilds so the diff can match old and new rows.
     */
    SectionCardEpoxyModelBuilder id(long id);

    /**
     * Two longs are merged into one model id. Changing their order may change the id.
     */
    SectionCardEpoxyModelBuilder id(long id, long id2);

    /**
     * A text key becomes the numeric model id. Each card in one build should get its own key.
     */
    SectionCardEpoxyModelBuilder id(CharSequence key);

    /**
     * The key and the number together form one id. The same key with a different number gives a
     * different card.
     */
    SectionCardEpoxyModelBuilder id(CharSequence key, long id2);

    /**
     * The first key and all extra keys make up the id. With no extra keys, only the first one
     * counts.
     */
    SectionCardEpoxyModelBuilder id(CharSequence key, CharSequence... keys);

    /**
     * Every number given is part of the combined id.
     */
    SectionCardEpoxyModelBuilder id(Number... keys);

    /**
     * Sets how many grid columns this card spans in place of the default.
     */
    SectionCardEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * Registers a listener that is called each time this model is bound to a view.
     *
     * @param listener
     * Replaces any listener set before. Set to null to remove the listener.
     */
    SectionCardEpoxyModelBuilder onBind(OnModelBoundListener<SectionCardEpoxyModel_,
            ViewBindingHolder> listener);

    /**
     * Registers a listener that is called each time this model is unbound from a view.
     *
     * @param listener
     * Replaces any listener set before. Set to null to remove the listener.
     */
    SectionCardEpoxyModelBuilder onUnbind(OnModelUnboundListener<SectionCardEpoxyModel_,
            ViewBindingHolder> listener);

    /**
     * Registers a listener that is called each time the visibility state of this model changes.
     *
     * @param listener
     * Replaces any listener set before. Set to null to remove the listener.
     */
    SectionCardEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SectionCardEpoxyModel_,
            ViewBindingHolder> listener);

    /**
     * Registers a listener that is called each time the visibility of this model changes.
     *
     * @param listener
     * Replaces any listener set before. Set to null to remove the listener.
     */
    SectionCardEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SectionCardEpoxyModel_,
            ViewBindingHolder> listener);
}
