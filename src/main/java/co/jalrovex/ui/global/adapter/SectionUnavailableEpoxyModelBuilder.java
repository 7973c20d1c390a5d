/*
 * Declares the chainable setters for an item shown when a section is unavailable. Unlike the
 * amount card, it takes no content values, only identity, layout, lifecycle listeners and span
 * size. Every method returns the builder, and the listener types name
 * SectionUnavailableEpoxyModel_ so callbacks receive that concrete model.
 */
package co.jalrovex.ui.global.adapter;

import co.jalrovex.ui.ViewBindingHolder;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface SectionUnavailableEpoxyModelBuilder {
  SectionUnavailableEpoxyModelBuilder id(long id);

  SectionUnavailableEpoxyModelBuilder id(long id1, long id2);

  SectionUnavailableEpoxyModelBuilder id(CharSequence key);

  SectionUnavailableEpoxyModelBuilder id(CharSequence key, long id);

  SectionUnavailableEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  SectionUnavailableEpoxyModelBuilder id(Number... ids);

  /**
   * Sets the layout resource the item inflates in place of the model's default.
   */
  SectionUnavailableEpoxyModelBuilder layout(int layoutRes);

  SectionUnavailableEpoxyModelBuilder onBind(OnModelBoundListener<SectionUnavailableEpoxyModel_, ViewBindingHolder> listener);

  SectionUnavailableEpoxyModelBuilder onUnbind(OnModelUnboundListener<SectionUnavailableEpoxyModel_, ViewBindingHolder> listener);

  SectionUnavailableEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SectionUnavailableEpoxyModel_, ViewBindingHolder> listener);

  SectionUnavailableEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SectionUnavailableEpoxyModel_, ViewBindingHolder> listener);

  /**
   * Lets a grid layout ask this item how many columns to span instead of using the default.
   */
  SectionUnavailableEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
