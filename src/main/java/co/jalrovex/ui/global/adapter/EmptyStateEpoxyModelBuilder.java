/*
 * Declares the chainable setters for the empty-state list row, implemented by
 * EmptyStateEpoxyModel_ below, where each returns the model so calls chain. Besides the id
 * overloads, layout, span size and four listener hooks typed to that model and ViewBindingHolder,
 * it exposes two text attributes: title and description.
 */
package co.jalrovex.ui.global.adapter;

import co.jalrovex.ui.ViewBindingHolder;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface EmptyStateEpoxyModelBuilder {
  EmptyStateEpoxyModelBuilder id(long id);

  EmptyStateEpoxyModelBuilder id(long id1, long id2);

  EmptyStateEpoxyModelBuilder id(CharSequence key);

  EmptyStateEpoxyModelBuilder id(CharSequence key, long id);

  EmptyStateEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  EmptyStateEpoxyModelBuilder id(Number... ids);

  EmptyStateEpoxyModelBuilder layout(int layoutRes);

  EmptyStateEpoxyModelBuilder onBind(OnModelBoundListener<EmptyStateEpoxyModel_, ViewBindingHolder> listener);

  EmptyStateEpoxyModelBuilder onUnbind(OnModelUnboundListener<EmptyStateEpoxyModel_, ViewBindingHolder> listener);

  EmptyStateEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<EmptyStateEpoxyModel_, ViewBindingHolder> listener);

  EmptyStateEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<EmptyStateEpoxyModel_, ViewBindingHolder> listener);

  /**
   * Both text setters accept null. The implementation treats two null values as equal and hashes a
   * null as 0, so a model with neither text set still diffs consistently.
   */
  EmptyStateEpoxyModelBuilder title(String title);

  EmptyStateEpoxyModelBuilder description(String description);

  EmptyStateEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
