/*
 * Declares the chainable setters for a section loading model: its key, layout, span size and four
 * lifecycle callbacks. Each returns the builder so calls can be strung together;
 * SectionLoadingEpoxyModel_ implements it.
 */
package co.jalrovex.ui.global.adapter;

import co.jalrovex.ui.ViewBindingHolder;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface SectionLoadingEpoxyModelBuilder {
  /**
   * The id overloads accept numbers, strings or a mix of both as the model's key.
   */
  SectionLoadingEpoxyModelBuilder id(long id);

  SectionLoadingEpoxyModelBuilder id(long id1, long id2);

  SectionLoadingEpoxyModelBuilder id(CharSequence key);

  SectionLoadingEpoxyModelBuilder id(CharSequence key, long id);

  SectionLoadingEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  SectionLoadingEpoxyModelBuilder id(Number... ids);

  SectionLoadingEpoxyModelBuilder layout(int layoutRes);

  /**
   * Callbacks are typed with the concrete model class, so a listener receives
   * SectionLoadingEpoxyModel_ itself.
   */
  SectionLoadingEpoxyModelBuilder onBind(
      OnModelBoundListener<SectionLoadingEpoxyModel_, ViewBindingHolder> onModelBoundListener);

  SectionLoadingEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<SectionLoadingEpoxyModel_, ViewBindingHolder> onModelUnboundListener);

  SectionLoadingEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SectionLoadingEpoxyModel_, ViewBindingHolder> onModelVisibilityChangedListener);

  SectionLoadingEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SectionLoadingEpoxyModel_, ViewBindingHolder> onModelVisibilityStateChangedListener);

  SectionLoadingEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback);
}
