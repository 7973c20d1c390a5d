/*
 * Declares the chainable setters for a call report row in an Epoxy list. Each method returns the
 * builder, so a caller can set the id, layout, lifecycle listeners, the idElement, location,
 * number, date, time and duration values and the click handler in one expression.
 * CallReportEpoxyModel_ implements it, and the listener type parameters name that class so
 * callbacks receive the concrete model.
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

public interface CallReportEpoxyModelBuilder {
  /**
   * All the id overloads end in Epoxy's single long model id, which the library uses to match rows
   * across list updates; the key, two-long and Number forms hash their arguments into that long.
   */
  CallReportEpoxyModelBuilder id(long id);

  CallReportEpoxyModelBuilder id(long id1, long id2);

  CallReportEpoxyModelBuilder id(CharSequence key);

  CallReportEpoxyModelBuilder id(CharSequence key, long id);

  CallReportEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  CallReportEpoxyModelBuilder id(Number... ids);

  CallReportEpoxyModelBuilder layout(int layoutRes);

  CallReportEpoxyModelBuilder onBind(OnModelBoundListener<CallReportEpoxyModel_, ViewBindingHolder> listener);

  CallReportEpoxyModelBuilder onUnbind(OnModelUnboundListener<CallReportEpoxyModel_, ViewBindingHolder> listener);

  CallReportEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CallReportEpoxyModel_, ViewBindingHolder> listener);

  CallReportEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<CallReportEpoxyModel_, ViewBindingHolder> listener);

  CallReportEpoxyModelBuilder idElement(int idElement);

  CallReportEpoxyModelBuilder location(String location);

  CallReportEpoxyModelBuilder number(String number);

  CallReportEpoxyModelBuilder date(String date);

  CallReportEpoxyModelBuilder time(String time);

  CallReportEpoxyModelBuilder duration(String duration);

  CallReportEpoxyModelBuilder clickListener(Function1<? super Integer, Unit> clickListener);

  CallReportEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
