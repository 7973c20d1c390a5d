/*
 * Declares the chainable setters for a selectable service item. It has the shared identity, layout
 * and lifecycle-listener setters, plus an int element id, a selected flag, a title and a click
 * callback. Each setter returns the builder for chaining, and the listener types name
 * SelectServiceEpoxyModel_ so callbacks receive that concrete model.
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

public interface SelectServiceEpoxyModelBuilder {
  SelectServiceEpoxyModelBuilder id(long id);

  SelectServiceEpoxyModelBuilder id(long id1, long id2);

  SelectServiceEpoxyModelBuilder id(CharSequence key);

  SelectServiceEpoxyModelBuilder id(CharSequence key, long id);

  SelectServiceEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  SelectServiceEpoxyModelBuilder id(Number... ids);

  SelectServiceEpoxyModelBuilder layout(int layoutRes);

  SelectServiceEpoxyModelBuilder onBind(OnModelBoundListener<SelectServiceEpoxyModel_, ViewBindingHolder> listener);

  SelectServiceEpoxyModelBuilder onUnbind(OnModelUnboundListener<SelectServiceEpoxyModel_, ViewBindingHolder> listener);

  SelectServiceEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SelectServiceEpoxyModel_, ViewBindingHolder> listener);

  SelectServiceEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SelectServiceEpoxyModel_, ViewBindingHolder> listener);

  SelectServiceEpoxyModelBuilder idElement(int idElement);

  /**
   * Plain boolean, so the selected state is always true or false and never unset.
   */
  SelectServiceEpoxyModelBuilder isSelect(boolean isSelect);

  SelectServiceEpoxyModelBuilder title(String title);

  /**
   * Kotlin one-argument callback taking an Integer; the ? super bound also accepts callbacks
   * declared on Number or Object.
   */
  SelectServiceEpoxyModelBuilder onSelectServiceClick(Function1<? super Integer, Unit> onSelectServiceClick);

  SelectServiceEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
