/*
 * Declares the chainable setters for the tariff description file row: identifiers, layout, the
 * four lifecycle listeners, a title, an integer icon, a click callback and a span-size override.
 * TariffDescriptionFileEpoxyModel_ implements it and returns itself from each override, so chains
 * begun through this interface can continue on the concrete model.
 */
package co.jalrovex.ui.tariff.adapter;

import co.jalrovex.ui.ViewBindingHolder;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface TariffDescriptionFileEpoxyModelBuilder {
  TariffDescriptionFileEpoxyModelBuilder id(long id);

  TariffDescriptionFileEpoxyModelBuilder id(long id1, long id2);

  TariffDescriptionFileEpoxyModelBuilder id(CharSequence key);

  TariffDescriptionFileEpoxyModelBuilder id(CharSequence key, long id);

  TariffDescriptionFileEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  TariffDescriptionFileEpoxyModelBuilder id(Number... ids);

  TariffDescriptionFileEpoxyModelBuilder layout(int layoutRes);

  /**
   * Listener types are fixed to TariffDescriptionFileEpoxyModel_ with ViewBindingHolder so
   * callbacks see the concrete model.
   */
  TariffDescriptionFileEpoxyModelBuilder onBind(OnModelBoundListener<TariffDescriptionFileEpoxyModel_, ViewBindingHolder> listener);

  TariffDescriptionFileEpoxyModelBuilder onUnbind(OnModelUnboundListener<TariffDescriptionFileEpoxyModel_, ViewBindingHolder> listener);

  TariffDescriptionFileEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<TariffDescriptionFileEpoxyModel_, ViewBindingHolder> listener);

  TariffDescriptionFileEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<TariffDescriptionFileEpoxyModel_, ViewBindingHolder> listener);

  /**
   * title, icon and clickListener are this row's own data; the implementing model stores icon
   * through its parent's setIcon rather than a field.
   */
  TariffDescriptionFileEpoxyModelBuilder title(String title);

  TariffDescriptionFileEpoxyModelBuilder icon(int icon);

  TariffDescriptionFileEpoxyModelBuilder clickListener(Function0<Unit> clickListener);

  TariffDescriptionFileEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
