/*
 * Fluent builder contract for the tariff description row: it covers the description, title and
 * tooltip text, ids, layout, span size and four lifecycle listener hooks. Every method returns the
 * builder so that calls can be chained.
 */
package co.jalrovex.ui.tariff.adapter;

import co.jalrovex.ui.ViewBindingHolder;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A Builder interface to ease constructing TariffDescriptionEpoxyModel_.
 */
public interface TariffDescriptionEpoxyModelBuilder {
  TariffDescriptionEpoxyModelBuilder description(String p0);

  /**
   * The id overloads accept a long, a pair of longs, text keys or a series of numbers to identify
   * the row.
   */
  TariffDescriptionEpoxyModelBuilder id(long id);

  TariffDescriptionEpoxyModelBuilder id(long p0, long p1);

  TariffDescriptionEpoxyModelBuilder id(CharSequence p0);

  TariffDescriptionEpoxyModelBuilder id(CharSequence p0, long p1);

  TariffDescriptionEpoxyModelBuilder id(CharSequence p0, CharSequence... p1);

  TariffDescriptionEpoxyModelBuilder id(Number... p0);

  TariffDescriptionEpoxyModelBuilder layout(int p0);

  /**
   * The listener types are tied to TariffDescriptionEpoxyModel_ and ViewBindingHolder, so
   * callbacks receive that concrete model and holder.
   */
  TariffDescriptionEpoxyModelBuilder onBind(
      OnModelBoundListener<TariffDescriptionEpoxyModel_, ViewBindingHolder> p0);

  TariffDescriptionEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<TariffDescriptionEpoxyModel_, ViewBindingHolder> p0);

  TariffDescriptionEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TariffDescriptionEpoxyModel_, ViewBindingHolder> p0);

  TariffDescriptionEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<TariffDescriptionEpoxyModel_, ViewBindingHolder> p0);

  /**
   * The span size callback lets the row choose how many grid columns it occupies.
   */
  TariffDescriptionEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback p0);

  TariffDescriptionEpoxyModelBuilder title(String p0);

  TariffDescriptionEpoxyModelBuilder tooltip(String p0);
}
