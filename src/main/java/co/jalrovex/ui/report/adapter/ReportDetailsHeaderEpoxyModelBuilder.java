/*
 * Declares the chainable setters for the report details header model, each returning the builder
 * so calls can be chained. ReportDetailsHeaderEpoxyModel_ implements them all. Besides the id,
 * layout, lifecycle-listener and span-size setters, its only data setter is details, which takes a
 * ReportDetailsModel.
 */
package co.jalrovex.ui.report.adapter;

import co.jalrovex.presentation.models.ReportDetailsModel;
import co.jalrovex.ui.ViewBindingHolder;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface ReportDetailsHeaderEpoxyModelBuilder {
  ReportDetailsHeaderEpoxyModelBuilder id(long id);

  ReportDetailsHeaderEpoxyModelBuilder id(long id1, long id2);

  ReportDetailsHeaderEpoxyModelBuilder id(CharSequence key);

  ReportDetailsHeaderEpoxyModelBuilder id(CharSequence key, long id);

  ReportDetailsHeaderEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  ReportDetailsHeaderEpoxyModelBuilder id(Number... ids);

  ReportDetailsHeaderEpoxyModelBuilder layout(int layoutRes);

  ReportDetailsHeaderEpoxyModelBuilder onBind(OnModelBoundListener<ReportDetailsHeaderEpoxyModel_, ViewBindingHolder> listener);

  ReportDetailsHeaderEpoxyModelBuilder onUnbind(OnModelUnboundListener<ReportDetailsHeaderEpoxyModel_, ViewBindingHolder> listener);

  ReportDetailsHeaderEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ReportDetailsHeaderEpoxyModel_, ViewBindingHolder> listener);

  ReportDetailsHeaderEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ReportDetailsHeaderEpoxyModel_, ViewBindingHolder> listener);

  /**
   * In the implementing model, details is the one attribute compared by value; the listeners count
   * only by whether they are null.
   */
  ReportDetailsHeaderEpoxyModelBuilder details(ReportDetailsModel details);

  ReportDetailsHeaderEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
