/*
 * Declares the chained setters for a date row in the balance history Epoxy list. The row binds
 * straight to a TextView rather than a binding holder. It offers id overloads, layout, four
 * lifecycle listeners typed on HistoryDateEpoxyModel_ and TextView, the date text and span size.
 * Each setter returns the builder so calls chain.
 */
package co.jalrovex.ui.balancehistory.adapter;

import android.widget.TextView;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface HistoryDateEpoxyModelBuilder {
  HistoryDateEpoxyModelBuilder id(long id);

  HistoryDateEpoxyModelBuilder id(long id1, long id2);

  HistoryDateEpoxyModelBuilder id(java.lang.CharSequence key);

  HistoryDateEpoxyModelBuilder id(java.lang.CharSequence key, long id);

  HistoryDateEpoxyModelBuilder id(java.lang.CharSequence key,
      java.lang.CharSequence... otherKeys);

  HistoryDateEpoxyModelBuilder id(Number... ids);

  HistoryDateEpoxyModelBuilder layout(int layoutRes);

  /**
   * The listeners get the TextView itself as the holder, so a callback can change the shown text
   * directly.
   */
  HistoryDateEpoxyModelBuilder onBind(
      OnModelBoundListener<HistoryDateEpoxyModel_, TextView> onModelBoundListener);

  HistoryDateEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<HistoryDateEpoxyModel_, TextView> onModelUnboundListener);

  HistoryDateEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HistoryDateEpoxyModel_, TextView> onModelVisibilityStateChangedListener);

  HistoryDateEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<HistoryDateEpoxyModel_, TextView> onModelVisibilityChangedListener);

  /**
   * date takes a String, so the caller supplies the text already in display form.
   */
  HistoryDateEpoxyModelBuilder date(String date);

  /**
   * This lets a grid layout give the row a custom span width.
   */
  HistoryDateEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
