/*
 * Sets out the chained setters used to configure a report row: several id overloads, a layout,
 * four lifecycle listeners, a title, a click callback, an element id and a span size. Every method
 * returns the builder so the calls can be chained.
 */
package co.jalrovex.ui.reports.adapter;

import co.jalrovex.ui.ViewBindingHolder;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface ReportEpoxyModelBuilder {
  ReportEpoxyModelBuilder id(long id);

  ReportEpoxyModelBuilder id(long id1, long id2);

  ReportEpoxyModelBuilder id(CharSequence key);

  ReportEpoxyModelBuilder id(CharSequence key, long id);

  ReportEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  ReportEpoxyModelBuilder id(Number... ids);

  ReportEpoxyModelBuilder layout(int layoutRes);

  /**
   * The listener types are tied to ReportEpoxyModel_, so each callback receives that concrete
   * model.
   */
  ReportEpoxyModelBuilder onBind(OnModelBoundListener<ReportEpoxyModel_, ViewBindingHolder> listener);

  ReportEpoxyModelBuilder onUnbind(OnModelUnboundListener<ReportEpoxyModel_, ViewBindingHolder> listener);

  ReportEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ReportEpoxyModel_, ViewBindingHolder> listener);

  ReportEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ReportEpoxyModel_, ViewBindingHolder> listener);

  ReportEpoxyModelBuilder title(String title);

  /**
   * The callback takes an Integer argument; its null or non-null state is all that equals in the
   * implementing model checks.
   */
  ReportEpoxyModelBuilder clickListener(Function1<? super Integer, Unit> clickListener);

  ReportEpoxyModelBuilder idElement(int idElement);

  ReportEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
