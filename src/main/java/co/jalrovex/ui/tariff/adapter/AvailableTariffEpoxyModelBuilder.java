/*
 * Chainable setter contract for the available-tariff row model. Every method returns the builder,
 * so the model's attributes can be set in one expression. The model class implements it with
 * itself as the return type. The calls cover the id, the layout, four lifecycle listeners on the
 * ViewBindingHolder, a span-size override and the row's own values: tpId, title, description and a
 * click callback.
 */
package co.jalrovex.ui.tariff.adapter;

import co.jalrovex.ui.ViewBindingHolder;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface AvailableTariffEpoxyModelBuilder {
  AvailableTariffEpoxyModelBuilder id(long id);

  /**
   * Combines two long values into the model's single id.
   */
  AvailableTariffEpoxyModelBuilder id(long id1, long id2);

  AvailableTariffEpoxyModelBuilder id(CharSequence key);

  AvailableTariffEpoxyModelBuilder id(CharSequence key, long id);

  AvailableTariffEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  AvailableTariffEpoxyModelBuilder id(Number... ids);

  AvailableTariffEpoxyModelBuilder layout(int layoutRes);

  AvailableTariffEpoxyModelBuilder onBind(OnModelBoundListener<AvailableTariffEpoxyModel_, ViewBindingHolder> listener);

  AvailableTariffEpoxyModelBuilder onUnbind(OnModelUnboundListener<AvailableTariffEpoxyModel_, ViewBindingHolder> listener);

  AvailableTariffEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<AvailableTariffEpoxyModel_, ViewBindingHolder> listener);

  AvailableTariffEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<AvailableTariffEpoxyModel_, ViewBindingHolder> listener);

  /**
   * A plain int. The model compares it and hashes it by value.
   */
  AvailableTariffEpoxyModelBuilder tpId(int tpId);

  /**
   * Title and description may be null; the model compares them with a null-safe equals.
   */
  AvailableTariffEpoxyModelBuilder title(String title);

  AvailableTariffEpoxyModelBuilder description(String description);

  /**
   * The callback receives an Integer. In the model only its presence affects equality, not which
   * function it is.
   */
  AvailableTariffEpoxyModelBuilder clickListener(Function1<? super Integer, Unit> clickListener);

  AvailableTariffEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
