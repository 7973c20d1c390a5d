/*
 * Declares the chainable setters used to configure a TariffDescriptionStatusEpoxyModel_, which
 * implements this interface and returns itself from each one. The setters cover the id, layout,
 * span size, bind, unbind and visibility listeners, and the title, description and color shown.
 * They can be called in any order, but only before the model is added to a controller.
 */
package co.jalrovex.ui.tariff.adapter;

import co.jalrovex.ui.ViewBindingHolder;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface TariffDescriptionStatusEpoxyModelBuilder {
  /**
   * The id overloads accept a number, a pair of numbers, one or more keys, or a key with a number,
   * and each one is forwarded to the base model.
   */
  TariffDescriptionStatusEpoxyModelBuilder id(long id);

  TariffDescriptionStatusEpoxyModelBuilder id(long id1, long id2);

  TariffDescriptionStatusEpoxyModelBuilder id(CharSequence key);

  TariffDescriptionStatusEpoxyModelBuilder id(CharSequence key, long id);

  TariffDescriptionStatusEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  TariffDescriptionStatusEpoxyModelBuilder id(Number... ids);

  TariffDescriptionStatusEpoxyModelBuilder layout(int layoutRes);

  TariffDescriptionStatusEpoxyModelBuilder onBind(OnModelBoundListener<TariffDescriptionStatusEpoxyModel_, ViewBindingHolder> listener);

  TariffDescriptionStatusEpoxyModelBuilder onUnbind(OnModelUnboundListener<TariffDescriptionStatusEpoxyModel_, ViewBindingHolder> listener);

  TariffDescriptionStatusEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<TariffDescriptionStatusEpoxyModel_, ViewBindingHolder> listener);

  TariffDescriptionStatusEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<TariffDescriptionStatusEpoxyModel_, ViewBindingHolder> listener);

  TariffDescriptionStatusEpoxyModelBuilder title(String title);

  TariffDescriptionStatusEpoxyModelBuilder description(String description);

  /**
   * Takes a plain int. The implementation stores it in the base model through setColor, and reset
   * sets it back to 0.
   */
  TariffDescriptionStatusEpoxyModelBuilder color(int color);

  TariffDescriptionStatusEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
