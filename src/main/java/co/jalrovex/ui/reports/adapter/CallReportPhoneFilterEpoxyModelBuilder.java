/*
 * Declares the chainable setters for a phone filter row: a hint, the list of values offered, the
 * selected value and a selection handler, together with Epoxy id, layout, lifecycle listener and
 * span-size setters. Each method returns the builder, and the listener type parameters name
 * CallReportPhoneFilterEpoxyModel_ so callbacks get that concrete model.
 */
package co.jalrovex.ui.reports.adapter;

import co.jalrovex.ui.ViewBindingHolder;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface CallReportPhoneFilterEpoxyModelBuilder {
  CallReportPhoneFilterEpoxyModelBuilder id(long id);

  CallReportPhoneFilterEpoxyModelBuilder id(long id1, long id2);

  CallReportPhoneFilterEpoxyModelBuilder id(CharSequence key);

  CallReportPhoneFilterEpoxyModelBuilder id(CharSequence key, long id);

  CallReportPhoneFilterEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  CallReportPhoneFilterEpoxyModelBuilder id(Number... ids);

  CallReportPhoneFilterEpoxyModelBuilder layout(int layoutRes);

  CallReportPhoneFilterEpoxyModelBuilder onBind(OnModelBoundListener<CallReportPhoneFilterEpoxyModel_, ViewBindingHolder> listener);

  CallReportPhoneFilterEpoxyModelBuilder onUnbind(OnModelUnboundListener<CallReportPhoneFilterEpoxyModel_, ViewBindingHolder> listener);

  CallReportPhoneFilterEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CallReportPhoneFilterEpoxyModel_, ViewBindingHolder> listener);

  CallReportPhoneFilterEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<CallReportPhoneFilterEpoxyModel_, ViewBindingHolder> listener);

  CallReportPhoneFilterEpoxyModelBuilder hint(String hint);

  /**
   * availableValues takes the full list of offered strings, and selectedValue is a separate String
   * rather than an index into that list.
   */
  CallReportPhoneFilterEpoxyModelBuilder availableValues(List<String> availableValues);

  CallReportPhoneFilterEpoxyModelBuilder selectedValue(String selectedValue);

  /**
   * The selection handler takes an Integer argument, unlike the no-argument click handler of the
   * phone row.
   */
  CallReportPhoneFilterEpoxyModelBuilder selectionListener(Function1<? super Integer, Unit> selectionListener);

  CallReportPhoneFilterEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
