/*
 * Declares the chainable setters for a camera list item model. Every method returns the builder,
 * so calls can be strung together, and CameraEpoxyModel_ implements each one by storing the value
 * and returning itself.
 */
package co.jalrovex.ui.camera.adapter;

import co.jalrovex.domain.entities.CameraEntity;
import co.jalrovex.ui.ViewBindingHolder;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface CameraEpoxyModelBuilder {
    /**
     * These overloads take different inputs for the model's id, and in CameraEpoxyModel_ each one
     * passes its input to the superclass and returns the model.
     */
    CameraEpoxyModelBuilder id(long id);

    CameraEpoxyModelBuilder id(long id1, long id2);

    CameraEpoxyModelBuilder id(CharSequence key);

    CameraEpoxyModelBuilder id(CharSequence key, long id);

    CameraEpoxyModelBuilder id(CharSequence key, CharSequence... keys);

    CameraEpoxyModelBuilder id(Number... ids);

    CameraEpoxyModelBuilder layout(int layoutRes);

    CameraEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    CameraEpoxyModelBuilder onBind(OnModelBoundListener<CameraEpoxyModel_, ViewBindingHolder> listener);

    CameraEpoxyModelBuilder onUnbind(OnModelUnboundListener<CameraEpoxyModel_, ViewBindingHolder> listener);

    CameraEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CameraEpoxyModel_, ViewBindingHolder> listener);

    CameraEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<CameraEpoxyModel_, ViewBindingHolder> listener);

    CameraEpoxyModelBuilder camera(CameraEntity camera);

    /**
     * In CameraEpoxyModel_, equality and hashing compare camera with equals but compare
     * clickListener only as null versus non-null, so swapping one listener for another does not
     * mark the model as changed.
     */
    CameraEpoxyModelBuilder clickListener(Function1<? super CameraEntity, Unit> clickListener);
}
