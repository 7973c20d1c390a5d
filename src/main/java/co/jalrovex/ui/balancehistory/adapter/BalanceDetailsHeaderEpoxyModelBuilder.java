/*
 * Declares the chained setters for a balance-details header row in an Epoxy list: ids, layout,
 * four lifecycle listeners, the BalanceActionType, the sum text and span size. Each method returns
 * the builder so calls can chain. BalanceDetailsHeaderEpoxyModel_ implements it and narrows each
 * return type to itself. The listeners are typed on ViewBindingHolder, the holder this row binds
 * into.
 */
package co.jalrovex.ui.balancehistory.adapter;

import co.jalrovex.domain.BalanceActionType;
import co.jalrovex.ui.ViewBindingHolder;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface BalanceDetailsHeaderEpoxyModelBuilder {
  /**
   * The id overloads take one or two longs, a key with an optional long or extra keys, or a list
   * of numbers.
   */
  BalanceDetailsHeaderEpoxyModelBuilder id(long id);

  BalanceDetailsHeaderEpoxyModelBuilder id(long id1, long id2);

  BalanceDetailsHeaderEpoxyModelBuilder id(java.lang.CharSequence key);

  BalanceDetailsHeaderEpoxyModelBuilder id(java.lang.CharSequence key, long id);

  BalanceDetailsHeaderEpoxyModelBuilder id(java.lang.CharSequence key,
      java.lang.CharSequence... otherKeys);

  BalanceDetailsHeaderEpoxyModelBuilder id(Number... ids);

  BalanceDetailsHeaderEpoxyModelBuilder layout(int layoutRes);

  /**
   * Each listener receives the concrete model, so a callback can read type and sum through that
   * model's getters.
   */
  BalanceDetailsHeaderEpoxyModelBuilder onBind(
      OnModelBoundListener<BalanceDetailsHeaderEpoxyModel_, ViewBindingHolder> onModelBoundListener);

  BalanceDetailsHeaderEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<BalanceDetailsHeaderEpoxyModel_, ViewBindingHolder> onModelUnboundListener);

  BalanceDetailsHeaderEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BalanceDetailsHeaderEpoxyModel_, ViewBindingHolder> onModelVisibilityStateChangedListener);

  BalanceDetailsHeaderEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<BalanceDetailsHeaderEpoxyModel_, ViewBindingHolder> onModelVisibilityChangedListener);

  BalanceDetailsHeaderEpoxyModelBuilder type(BalanceActionType type);

  /**
   * sum is plain text, so any formatting of the amount happens before it is passed in.
   */
  BalanceDetailsHeaderEpoxyModelBuilder sum(String sum);

  BalanceDetailsHeaderEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
