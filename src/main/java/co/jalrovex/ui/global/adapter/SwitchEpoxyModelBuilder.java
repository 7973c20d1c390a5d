/*
 * Fluent builder interface for a switch row model, where each method returns the builder so calls
 * can be chained. Alongside the id, layout, lifecycle listener and span override methods, it sets
 * a title, the checked state, a loader flag and a callback for checked changes.
 */
package co.jalrovex.ui.global.adapter;

import co.jalrovex.ui.ViewBindingHolder;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface SwitchEpoxyModelBuilder {
  SwitchEpoxyModelBuilder id(long id);

  SwitchEpoxyModelBuilder id(long id1, long id2);

  SwitchEpoxyModelBuilder id(CharSequence key);

  SwitchEpoxyModelBuilder id(CharSequence key, long id);

  SwitchEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  SwitchEpoxyModelBuilder id(Number... ids);

  SwitchEpoxyModelBuilder layout(int layoutRes);

  SwitchEpoxyModelBuilder onBind(OnModelBoundListener<SwitchEpoxyModel_, ViewBindingHolder> listener);

  SwitchEpoxyModelBuilder onUnbind(OnModelUnboundListener<SwitchEpoxyModel_, ViewBindingHolder> listener);

  SwitchEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SwitchEpoxyModel_, ViewBindingHolder> listener);

  SwitchEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SwitchEpoxyModel_, ViewBindingHolder> listener);

  SwitchEpoxyModelBuilder title(String title);

  SwitchEpoxyModelBuilder checked(boolean checked);

  SwitchEpoxyModelBuilder loader(boolean loader);

  /**
   * The callback is a Kotlin one-argument function; ? super Boolean also accepts a lambda typed
   * for a supertype of Boolean, such as Any.
   */
  SwitchEpoxyModelBuilder checkedChangeListener(Function1<? super Boolean, Unit> checkedChangeListener);

  SwitchEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
