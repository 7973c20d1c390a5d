/*
 * Declares the chainable setters for a simple loading item. It carries no content values of its
 * own, only identity, layout, lifecycle listeners and span size. Each setter returns the builder
 * so calls chain, and the listener types name SimpleLoaderEpoxyModel_ so callbacks receive that
 * concrete model.
 */
package co.jalrovex.ui.global.adapter;

import co.jalrovex.ui.ViewBindingHolder;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface SimpleLoaderEpoxyModelBuilder {
  /**
   * Each id overload sets the stable identity the list uses to match this item across model
   * rebuilds.
   */
  SimpleLoaderEpoxyModelBuilder id(long id);

  SimpleLoaderEpoxyModelBuilder id(long id1, long id2);

  SimpleLoaderEpoxyModelBuilder id(CharSequence key);

  SimpleLoaderEpoxyModelBuilder id(CharSequence key, long id);

  SimpleLoaderEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  SimpleLoaderEpoxyModelBuilder id(Number... ids);

  SimpleLoaderEpoxyModelBuilder layout(int layoutRes);

  SimpleLoaderEpoxyModelBuilder onBind(OnModelBoundListener<SimpleLoaderEpoxyModel_, ViewBindingHolder> listener);

  SimpleLoaderEpoxyModelBuilder onUnbind(OnModelUnboundListener<SimpleLoaderEpoxyModel_, ViewBindingHolder> listener);

  SimpleLoaderEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SimpleLoaderEpoxyModel_, ViewBindingHolder> listener);

  SimpleLoaderEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SimpleLoaderEpoxyModel_, ViewBindingHolder> listener);

  SimpleLoaderEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
