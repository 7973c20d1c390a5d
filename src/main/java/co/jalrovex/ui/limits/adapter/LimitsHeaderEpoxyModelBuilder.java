/*
 * Declares the chainable setters for the limits header model: description and button text, a flag
 * for showing the button, and the action to run on click. Each setter returns the builder, so a
 * header can be configured in one chained call.
 */
package co.jalrovex.ui.limits.adapter;

import co.jalrovex.ui.ViewBindingHolder;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** 
 * Builder for {@link LimitsHeaderEpoxyModel}.
 */
public interface LimitsHeaderEpoxyModelBuilder {

    LimitsHeaderEpoxyModelBuilder id(long id);

    LimitsHeaderEpoxyModelBuilder id(long id1, long id2);

    LimitsHeaderEpoxyModelBuilder id(CharSequence charSequence);

    LimitsHeaderEpoxyModelBuilder id(CharSequence charSequence, long l);

    LimitsHeaderEpoxyModelBuilder id(CharSequence charSequence, CharSequence... otherCharSequences);

    LimitsHeaderEpoxyModelBuilder id(Number... otherIds);

    LimitsHeaderEpoxyModelBuilder layout(int arg);

    /**
     * The callback is typed to the concrete LimitsHeaderEpoxyModel_, so it can read the values set
     * through this builder.
     */
    LimitsHeaderEpoxyModelBuilder onBind(OnModelBoundListener<LimitsHeaderEpoxyModel_, ViewBindingHolder> callback);

    LimitsHeaderEpoxyModelBuilder onUnbind(OnModelUnboundListener<LimitsHeaderEpoxyModel_, ViewBindingHolder> callback);

    LimitsHeaderEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<LimitsHeaderEpoxyModel_, ViewBindingHolder> callback);

    LimitsHeaderEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<LimitsHeaderEpoxyModel_, ViewBindingHolder> callback);

    LimitsHeaderEpoxyModelBuilder description(String description);

    LimitsHeaderEpoxyModelBuilder buttonText(String buttonText);

    LimitsHeaderEpoxyModelBuilder showButton(boolean showButton);

    /**
     * Function0<Unit> is Kotlin's no-argument function type. A Kotlin lambda fits directly, while
     * a Java caller must return Unit.INSTANCE from invoke.
     */
    LimitsHeaderEpoxyModelBuilder clickListener(Function0<Unit> clickListener);

    /**
     * Epoxy calls this to decide how many grid columns the header spans, in place of the model's
     * default span.
     */
    LimitsHeaderEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback);

}
