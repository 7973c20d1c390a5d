/*
 * Declares the chainable setters for the tariff-change alert row: identifiers, layout, the four
 * lifecycle listeners, its message text, whether cancelling is allowed, a cancel callback and a
 * span-size override. Each setter returns the builder so calls can be chained, and the listener
 * types bind the model to TariffChangeAlertEpoxyModel_ with a co.jalrovex.ui.ViewBindingHolder.
 */
package co.jalrovex.ui.tariff.adapter;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface TariffChangeAlertEpoxyModelBuilder {
  TariffChangeAlertEpoxyModelBuilder id(long id);

  TariffChangeAlertEpoxyModelBuilder id(long id1, long id2);

  TariffChangeAlertEpoxyModelBuilder id(CharSequence key);

  TariffChangeAlertEpoxyModelBuilder id(CharSequence key, long id);

  TariffChangeAlertEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  /**
   * As with the other overloads, the given numbers together form one id for matching this row
   * across rebuilds.
   */
  TariffChangeAlertEpoxyModelBuilder id(Number... ids);

  TariffChangeAlertEpoxyModelBuilder layout(int layoutRes);

  TariffChangeAlertEpoxyModelBuilder onBind(OnModelBoundListener<TariffChangeAlertEpoxyModel_, co.jalrovex.ui.ViewBindingHolder> listener);

  TariffChangeAlertEpoxyModelBuilder onUnbind(OnModelUnboundListener<TariffChangeAlertEpoxyModel_, co.jalrovex.ui.ViewBindingHolder> listener);

  TariffChangeAlertEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<TariffChangeAlertEpoxyModel_, co.jalrovex.ui.ViewBindingHolder> listener);

  TariffChangeAlertEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<TariffChangeAlertEpoxyModel_, co.jalrovex.ui.ViewBindingHolder> listener);

  /**
   * message, isCanCancel and cancelClickListener are this row's own data; the other methods match
   * those of the other row builders in this package.
   */
  TariffChangeAlertEpoxyModelBuilder message(String message);

  TariffChangeAlertEpoxyModelBuilder isCanCancel(boolean isCanCancel);

  TariffChangeAlertEpoxyModelBuilder cancelClickListener(Function0<Unit> cancelClickListener);

  TariffChangeAlertEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
