/*
 * Kotlin builder functions that let a ModelCollector, such as an EpoxyController inside
 * buildModels, create a generated Epoxy model, configure it through its builder interface in a
 * lambda, and add it, all in one call. Every function follows that same pattern, and being inline,
 * the initializer lambda is not allocated as an object.
 */
package co.jalrovex.ui.reports.adapter

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.callReport(modelInitializer: CallReportEpoxyModelBuilder.() -> Unit) {
    add(CallReportEpoxyModel_().apply(modelInitializer))
}
inline fun ModelCollector.callReportPhone(modelInitializer: CallReportPhoneEpoxyModelBuilder.() -> Unit) {
    add(CallReportPhoneEpoxyModel_().apply(modelInitializer))
}
inline fun ModelCollector.callReportPhoneFilter(modelInitializer: CallReportPhoneFilterEpoxyModelBuilder.() -> Unit) {
    add(CallReportPhoneFilterEpoxyModel_().apply(modelInitializer))
}
inline fun ModelCollector.report(modelInitializer: ReportEpoxyModelBuilder.() -> Unit) {
    add(ReportEpoxyModel_().apply(modelInitializer))
}
inline fun ModelCollector.reportWithDescription(modelInitializer: ReportWithDescriptionEpoxyModelBuilder.() -> Unit) {
    add(ReportWithDescriptionEpoxyModel_().apply(modelInitializer))
}
inline fun ModelCollector.serviceReport(modelInitializer: ServiceReportEpoxyModelBuilder.() -> Unit) {
    add(ServiceReportEpoxyModel_().apply(modelInitializer))
}
