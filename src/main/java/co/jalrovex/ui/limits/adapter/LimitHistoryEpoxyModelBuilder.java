/*
 * Declares the chainable setters for a limit-history row in an Epoxy list. Every method returns
 * the builder itself, so the id, layout, listeners and the limit entity can be set in one chained
 * expression before the model is added to a controller.
 */
package co.jalrovex.ui.limits.adapter;

import co.jalrovex.domain.LimitItemEntity;
import co.jalrovex.ui.ViewBindingHolder;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/** 
 * Builder for {@link LimitHistoryEpoxyModel}.
 */
public interface LimitHistoryEpoxyModelBuilder {

    /**
     * Epoxy compares ids between builds to work out which rows changed, so the id should stay the
     * same for the same limit. Each overload reduces its arguments to one such id.
     */
    LimitHistoryEpoxyModelBuilder id(long id);

    LimitHistoryEpoxyModelBuilder id(long id1, long id2);

    LimitHistoryEpoxyModelBuilder id(CharSequence charSequence);

    LimitHistoryEpoxyModelBuilder id(CharSequence charSequence, long l);

    LimitHistoryEpoxyModelBuilder id(CharSequence charSequence, CharSequence... otherCharSequences);

    LimitHistoryEpoxyModelBuilder id(Number... otherIds);

    LimitHistoryEpoxyModelBuilder layout(int arg);

    /**
     * The listeners receive the concrete LimitHistoryEpoxyModel_ and its ViewBindingHolder.
     */
    LimitHistoryEpoxyModelBuilder onBind(OnModelBoundListener<LimitHistoryEpoxyModel_, ViewBindingHolder> callback);

    LimitHistoryEpoxyModelBuilder onUnbind(OnModelUnboundListener<LimitHistoryEpoxyModel_, ViewBindingHolder> callback);

    LimitHistoryEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<LimitHistoryEpoxyModel_, ViewBindingHolder> callback);

    LimitHistoryEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<LimitHistoryEpoxyModel_, ViewBindingHolder> callback);

    LimitHistoryEpoxyModelBuilder limit(LimitItemEntity limit);

    LimitHistoryEpoxyModelBuilder position(int position);

    LimitHistoryEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback);

}
