/*
 * Declares the chainable setters used to configure a TariffHeaderEpoxyModel_, which implements
 * this interface and returns itself from each one. Besides the usual id, layout, span size and
 * listener setters, the only content value is the title text.
 */
package co.jalrovex.ui.tariff.adapter;

import co.jalrovex.ui.ViewBindingHolder;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface TariffHeaderEpoxyModelBuilder {
  TariffHeaderEpoxyModelBuilder id(long id);

  TariffHeaderEpoxyModelBuilder id(long id1, long id2);

  TariffHeaderEpoxyModelBuilder id(CharSequence key);

  TariffHeaderEpoxyModelBuilder id(CharSequence key, long id);

  TariffHeaderEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  TariffHeaderEpoxyModelBuilder id(Number... ids);

  TariffHeaderEpoxyModelBuilder layout(int layoutRes);

  TariffHeaderEpoxyModelBuilder onBind(OnModelBoundListener<TariffHeaderEpoxyModel_, ViewBindingHolder> listener);

  TariffHeaderEpoxyModelBuilder onUnbind(OnModelUnboundListener<TariffHeaderEpoxyModel_, ViewBindingHolder> listener);

  TariffHeaderEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<TariffHeaderEpoxyModel_, ViewBindingHolder> listener);

  TariffHeaderEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<TariffHeaderEpoxyModel_, ViewBindingHolder> listener);

  /**
   * Accepts null. The implementation treats a null title as equal only to another null title.
   */
  TariffHeaderEpoxyModelBuilder title(String title);

  TariffHeaderEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
