/*
 * Fluent builder interface for the page-loader row model: every method returns the builder so
 * calls can be chained, and SimplePageLoaderEpoxyModel_ implements it with its own type as the
 * return. It adds no row-specific attributes, only an id, a layout resource, the four Epoxy
 * lifecycle listeners and a grid span override.
 */
package co.jalrovex.ui.global.adapter;

import co.jalrovex.ui.ViewBindingHolder;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface SimplePageLoaderEpoxyModelBuilder {
  /**
   * The six id overloads build the model's Epoxy id from longs, strings or a mix of both; Epoxy
   * uses that id to match a model with its counterpart when the list is rebuilt.
   */
  SimplePageLoaderEpoxyModelBuilder id(long id);

  SimplePageLoaderEpoxyModelBuilder id(long id1, long id2);

  SimplePageLoaderEpoxyModelBuilder id(CharSequence key);

  SimplePageLoaderEpoxyModelBuilder id(CharSequence key, long id);

  SimplePageLoaderEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  SimplePageLoaderEpoxyModelBuilder id(Number... ids);

  SimplePageLoaderEpoxyModelBuilder layout(int layoutRes);

  SimplePageLoaderEpoxyModelBuilder onBind(OnModelBoundListener<SimplePageLoaderEpoxyModel_, ViewBindingHolder> listener);

  SimplePageLoaderEpoxyModelBuilder onUnbind(OnModelUnboundListener<SimplePageLoaderEpoxyModel_, ViewBindingHolder> listener);

  SimplePageLoaderEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SimplePageLoaderEpoxyModel_, ViewBindingHolder> listener);

  SimplePageLoaderEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SimplePageLoaderEpoxyModel_, ViewBindingHolder> listener);

  SimplePageLoaderEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
