/*
 * Declares the chainable setters for ContractQrCodeEpoxyModel_: listener hooks, id overloads,
 * layout, span size, a title and two click callbacks. Each method returns the builder so calls can
 * be chained.
 */
package co.jalrovex.ui.contract.adapter;

import co.jalrovex.ui.ViewBindingHolder;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A builder interface to generate {@link ContractQrCodeEpoxyModel_} instances.
 */
public interface ContractQrCodeEpoxyModelBuilder {
  /**
   * The listener types are parameterised on ContractQrCodeEpoxyModel_ and ViewBindingHolder, so
   * callbacks receive the concrete model and its holder.
   */
  ContractQrCodeEpoxyModelBuilder onBind(
      OnModelBoundListener<ContractQrCodeEpoxyModel_, ViewBindingHolder> listener
  );

  ContractQrCodeEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<ContractQrCodeEpoxyModel_, ViewBindingHolder> listener
  );

  ContractQrCodeEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ContractQrCodeEpoxyModel_, ViewBindingHolder> listener
  );

  ContractQrCodeEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ContractQrCodeEpoxyModel_, ViewBindingHolder> listener
  );

  /**
   * These overloads let a caller key the model by one or two numbers, a string, a string plus a
   * number, several strings, or any count of numbers.
   */
  ContractQrCodeEpoxyModelBuilder id(long id);

  ContractQrCodeEpoxyModelBuilder id(long id1, long id2);

  ContractQrCodeEpoxyModelBuilder id(CharSequence key);

  ContractQrCodeEpoxyModelBuilder id(CharSequence key, long id);

  ContractQrCodeEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  ContractQrCodeEpoxyModelBuilder id(Number... ids);

  ContractQrCodeEpoxyModelBuilder layout(int layoutRes);

  ContractQrCodeEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  ContractQrCodeEpoxyModelBuilder title(String title);

  /**
   * This link callback is a separate setter from clickListener below, so each Function0 can be set
   * independently.
   */
  ContractQrCodeEpoxyModelBuilder linkClickListener(Function0<Unit> linkClickListener);

  ContractQrCodeEpoxyModelBuilder clickListener(Function0<Unit> function0);
}
