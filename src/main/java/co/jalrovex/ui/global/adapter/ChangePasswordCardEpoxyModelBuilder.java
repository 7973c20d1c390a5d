/*
 * Declares the chained setters for configuring a ChangePasswordCardEpoxyModel_, which implements
 * this interface. They cover the id overloads, layout, span size override, bound, unbound and
 * visibility listeners, and the icon, title, loading flag and click callback. Every method returns
 * the builder, so a single expression can set all of them.
 */
package co.jalrovex.ui.global.adapter;

import co.jalrovex.ui.ViewBindingHolder;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface ChangePasswordCardEpoxyModelBuilder {
  ChangePasswordCardEpoxyModelBuilder id(long id);

  ChangePasswordCardEpoxyModelBuilder id(long id1, long id2);

  ChangePasswordCardEpoxyModelBuilder id(CharSequence key);

  ChangePasswordCardEpoxyModelBuilder id(CharSequence key, long id);

  ChangePasswordCardEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  ChangePasswordCardEpoxyModelBuilder id(Number... ids);

  ChangePasswordCardEpoxyModelBuilder layout(int layoutRes);

  /**
   * Listener types are bound to ChangePasswordCardEpoxyModel_, so callbacks receive the concrete
   * model and its ViewBindingHolder.
   */
  ChangePasswordCardEpoxyModelBuilder onBind(OnModelBoundListener<ChangePasswordCardEpoxyModel_, ViewBindingHolder> listener);

  ChangePasswordCardEpoxyModelBuilder onUnbind(OnModelUnboundListener<ChangePasswordCardEpoxyModel_, ViewBindingHolder> listener);

  ChangePasswordCardEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ChangePasswordCardEpoxyModel_, ViewBindingHolder> listener);

  ChangePasswordCardEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ChangePasswordCardEpoxyModel_, ViewBindingHolder> listener);

  ChangePasswordCardEpoxyModelBuilder icon(int icon);

  /**
   * The title may be null; the implementing model's reset itself passes null.
   */
  ChangePasswordCardEpoxyModelBuilder title(String title);

  ChangePasswordCardEpoxyModelBuilder loading(boolean loading);

  /**
   * The click callback takes no arguments and returns Unit; null is allowed and counts as no
   * callback.
   */
  ChangePasswordCardEpoxyModelBuilder clickListener(Function0<Unit> clickListener);

  ChangePasswordCardEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
