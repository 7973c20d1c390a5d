/*
 * Declares the chainable configuration calls for a history item row whose holder is
 * ViewBindingHolder: ids, layout, the four lifecycle listeners, the row's data and span size. Each
 * call returns the builder so calls can be chained, and HistoryItemEpoxyModel_ implements it with
 * its own type as the return type.
 */
package co.jalrovex.ui.balancehistory.adapter;

import co.jalrovex.domain.BalanceActionType;
import co.jalrovex.ui.ViewBindingHolder;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public interface HistoryItemEpoxyModelBuilder {
  HistoryItemEpoxyModelBuilder id(long id);

  HistoryItemEpoxyModelBuilder id(long id1, long id2);

  HistoryItemEpoxyModelBuilder id(CharSequence key);

  HistoryItemEpoxyModelBuilder id(CharSequence key, long id);

  HistoryItemEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  HistoryItemEpoxyModelBuilder id(Number... ids);

  HistoryItemEpoxyModelBuilder layout(int layoutRes);

  HistoryItemEpoxyModelBuilder onBind(OnModelBoundListener<HistoryItemEpoxyModel_, ViewBindingHolder> listener);

  HistoryItemEpoxyModelBuilder onUnbind(OnModelUnboundListener<HistoryItemEpoxyModel_, ViewBindingHolder> listener);

  HistoryItemEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<HistoryItemEpoxyModel_, ViewBindingHolder> listener);

  HistoryItemEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<HistoryItemEpoxyModel_, ViewBindingHolder> listener);

  /**
   * type, description and sum are the row's displayed data; each one is part of the model's
   * equality, so changing any of them marks the row as changed.
   */
  HistoryItemEpoxyModelBuilder type(BalanceActionType type);

  HistoryItemEpoxyModelBuilder description(String description);

  HistoryItemEpoxyModelBuilder sum(String sum);

  /**
   * A two-argument callback taking two Integer values and returning Unit, the Kotlin form of a
   * callback with no result.
   */
  HistoryItemEpoxyModelBuilder clickListener(Function2<? super Integer, ? super Integer, Unit> clickListener);

  HistoryItemEpoxyModelBuilder balancePosition(int balancePosition);

  HistoryItemEpoxyModelBuilder periodPosition(int periodPosition);

  HistoryItemEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
