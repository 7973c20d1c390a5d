/*
 * Declares the chainable setters for a section card that shows an amount. It has the identity,
 * layout and lifecycle-listener setters that every list item here shares, plus the card's own
 * loading, title, subtitle, hidden, amount, icon and click values. Each setter returns the builder
 * so calls chain in one expression. The listener types name SectionCardWithAmountEpoxyModel_, so
 * callbacks receive that concrete model.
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

public interface SectionCardWithAmountEpoxyModelBuilder {
  /**
   * Each id overload sets the stable identity Epoxy uses to match this item from one model build
   * to the next.
   */
  SectionCardWithAmountEpoxyModelBuilder id(long id);

  SectionCardWithAmountEpoxyModelBuilder id(long id1, long id2);

  SectionCardWithAmountEpoxyModelBuilder id(CharSequence key);

  SectionCardWithAmountEpoxyModelBuilder id(CharSequence key, long id);

  SectionCardWithAmountEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  SectionCardWithAmountEpoxyModelBuilder id(Number... ids);

  SectionCardWithAmountEpoxyModelBuilder layout(int layoutRes);

  SectionCardWithAmountEpoxyModelBuilder onBind(OnModelBoundListener<SectionCardWithAmountEpoxyModel_, ViewBindingHolder> listener);

  SectionCardWithAmountEpoxyModelBuilder onUnbind(OnModelUnboundListener<SectionCardWithAmountEpoxyModel_, ViewBindingHolder> listener);

  SectionCardWithAmountEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SectionCardWithAmountEpoxyModel_, ViewBindingHolder> listener);

  SectionCardWithAmountEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SectionCardWithAmountEpoxyModel_, ViewBindingHolder> listener);

  SectionCardWithAmountEpoxyModelBuilder loading(boolean loading);

  SectionCardWithAmountEpoxyModelBuilder title(String title);

  SectionCardWithAmountEpoxyModelBuilder subtitle(String subtitle);

  SectionCardWithAmountEpoxyModelBuilder isHidden(boolean isHidden);

  /**
   * Boxed Double, so the type allows null as well as a number.
   */
  SectionCardWithAmountEpoxyModelBuilder amount(Double amount);

  SectionCardWithAmountEpoxyModelBuilder icon(int icon);

  /**
   * Kotlin no-argument callback; Unit is its empty return value.
   */
  SectionCardWithAmountEpoxyModelBuilder clickListener(Function0<Unit> clickListener);

  SectionCardWithAmountEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
