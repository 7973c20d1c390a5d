/*
 * Declares the chainable setters for the phone row of the call report screen: a hint, the selected
 * value and a no-argument click handler, alongside the usual Epoxy id, layout, lifecycle listener
 * and span-size methods. Each returns the builder so calls chain, and CallReportPhoneEpoxyModel_
 * implements it.
 */
package co.jalrovex.ui.reports.adapter;

import co.jalrovex.ui.ViewBindingHolder;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface CallReportPhoneEpoxyModelBuilder {
  CallReportPhoneEpoxyModelBuilder id(long id);

  CallReportPhoneEpoxyModelBuilder id(long id1, long id2);

  CallReportPhoneEpoxyModelBuilder id(CharSequence key);

  CallReportPhoneEpoxyModelBuilder id(CharSequence key, long id);

  CallReportPhoneEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  CallReportPhoneEpoxyModelBuilder id(Number... ids);

  CallReportPhoneEpoxyModelBuilder layout(int layoutRes);

  CallReportPhoneEpoxyModelBuilder onBind(OnModelBoundListener<CallReportPhoneEpoxyModel_, ViewBindingHolder> listener);

  CallReportPhoneEpoxyModelBuilder onUnbind(OnModelUnboundListener<CallReportPhoneEpoxyModel_, ViewBindingHolder> listener);

  CallReportPhoneEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CallReportPhoneEpoxyModel_, ViewBindingHolder> listener);

  CallReportPhoneEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<CallReportPhoneEpoxyModel_, ViewBindingHolder> listener);

  CallReportPhoneEpoxyModelBuilder hint(String hint);

  CallReportPhoneEpoxyModelBuilder selectedValue(String selectedValue);

  /**
   * Unlike the call report row, the click handler takes no argument; it is a Function0 returning
   * Unit.
   */
  CallReportPhoneEpoxyModelBuilder clickListener(Function0<Unit> clickListener);

  /**
   * The callback passed here is what Epoxy asks for the row's span size when the list is laid out
   * in a grid.
   */
  CallReportPhoneEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
