/*
 * Declares the chainable setters for the empty-state list model: id overloads, span size override,
 * layout, the four listener hooks and the title. Each returns the builder so calls can be strung
 * together, and SimpleEmptyStateEpoxyModel_ implements it while narrowing every return type to
 * itself.
 */
package co.jalrovex.ui.global.adapter;

import co.jalrovex.ui.ViewBindingHolder;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface SimpleEmptyStateEpoxyModelBuilder {
  SimpleEmptyStateEpoxyModelBuilder id(long id);

  SimpleEmptyStateEpoxyModelBuilder id(long id1, long id2);

  SimpleEmptyStateEpoxyModelBuilder id(CharSequence key);

  SimpleEmptyStateEpoxyModelBuilder id(CharSequence key1, CharSequence... keys);

  SimpleEmptyStateEpoxyModelBuilder id(CharSequence key, long id);

  SimpleEmptyStateEpoxyModelBuilder id(Number... ids);

  SimpleEmptyStateEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * The listener types name SimpleEmptyStateEpoxyModel_, so callbacks receive the concrete model
   * rather than the builder.
   */
  SimpleEmptyStateEpoxyModelBuilder onBind(
      OnModelBoundListener<SimpleEmptyStateEpoxyModel_, ViewBindingHolder> listener);

  SimpleEmptyStateEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<SimpleEmptyStateEpoxyModel_, ViewBindingHolder> listener);

  SimpleEmptyStateEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SimpleEmptyStateEpoxyModel_, ViewBindingHolder> listener);

  SimpleEmptyStateEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SimpleEmptyStateEpoxyModel_, ViewBindingHolder> listener);

  SimpleEmptyStateEpoxyModelBuilder layout(int layoutRes);

  /**
   * The only content property of this builder; the other methods configure identity, layout and
   * callbacks.
   */
  SimpleEmptyStateEpoxyModelBuilder title(String title);
}
