/*
 * Declares the chainable setters for the switch-tariff row model: identifiers, layout, bind,
 * unbind and visibility listeners, a click callback and a span-size override.
 * SwitchTariffEpoxyModel_ implements it and narrows each return type to itself, so a chain started
 * through this interface stays usable on the concrete model.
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

public interface SwitchTariffEpoxyModelBuilder {
  SwitchTariffEpoxyModelBuilder id(long id);

  SwitchTariffEpoxyModelBuilder id(long id1, long id2);

  SwitchTariffEpoxyModelBuilder id(CharSequence key);

  SwitchTariffEpoxyModelBuilder id(CharSequence key, long id);

  /**
   * The id overloads build one identity from longs, strings or a mix of them, which the Epoxy
   * controller uses to match this row across rebuilds.
   */
  SwitchTariffEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  SwitchTariffEpoxyModelBuilder id(Number... ids);

  SwitchTariffEpoxyModelBuilder layout(int layoutRes);

  /**
   * Listener types are fixed to SwitchTariffEpoxyModel_ and ViewBindingHolder, so callbacks get
   * the concrete model and the binding holder without casting.
   */
  SwitchTariffEpoxyModelBuilder onBind(OnModelBoundListener<SwitchTariffEpoxyModel_, ViewBindingHolder> listener);

  SwitchTariffEpoxyModelBuilder onUnbind(OnModelUnboundListener<SwitchTariffEpoxyModel_, ViewBindingHolder> listener);

  SwitchTariffEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SwitchTariffEpoxyModel_, ViewBindingHolder> listener);

  SwitchTariffEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SwitchTariffEpoxyModel_, ViewBindingHolder> listener);

  SwitchTariffEpoxyModelBuilder clickListener(Function0<Unit> clickListener);

  SwitchTariffEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
