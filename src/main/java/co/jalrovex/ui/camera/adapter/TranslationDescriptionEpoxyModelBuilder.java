/*
 * Defines the chainable setters for the description row model. Every method returns the builder,
 * and the listener types are bound to TranslationDescriptionEpoxyModel_. Besides the id, layout,
 * lifecycle listeners and span size, the only row-specific value is an integer count.
 */
package co.jalrovex.ui.camera.adapter;

import co.jalrovex.ui.ViewBindingHolder;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface TranslationDescriptionEpoxyModelBuilder {
  /**
   * The single-long id is used as given. The overloads below combine several values into one long
   * id.
   */
  TranslationDescriptionEpoxyModelBuilder id(long id);

  TranslationDescriptionEpoxyModelBuilder id(long id1, long id2);

  TranslationDescriptionEpoxyModelBuilder id(CharSequence key);

  TranslationDescriptionEpoxyModelBuilder id(CharSequence key, long id);

  TranslationDescriptionEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  TranslationDescriptionEpoxyModelBuilder id(Number... ids);

  TranslationDescriptionEpoxyModelBuilder layout(int layoutRes);

  TranslationDescriptionEpoxyModelBuilder onBind(OnModelBoundListener<TranslationDescriptionEpoxyModel_, ViewBindingHolder> listener);

  TranslationDescriptionEpoxyModelBuilder onUnbind(OnModelUnboundListener<TranslationDescriptionEpoxyModel_, ViewBindingHolder> listener);

  TranslationDescriptionEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<TranslationDescriptionEpoxyModel_, ViewBindingHolder> listener);

  TranslationDescriptionEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<TranslationDescriptionEpoxyModel_, ViewBindingHolder> listener);

  /**
   * The count takes part in the implementing model's equals and hashCode, so a new count makes the
   * row compare as changed.
   */
  TranslationDescriptionEpoxyModelBuilder count(int count);

  /**
   * The callback lets a grid layout give this row a span other than the default.
   */
  TranslationDescriptionEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
