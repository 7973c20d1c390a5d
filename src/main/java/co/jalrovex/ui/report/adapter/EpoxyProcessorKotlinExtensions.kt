/*
 * Lets Kotlin model-building code add a report header model configured through a builder lambda.
 */
package co.jalrovex.ui.report.adapter

import com.airbnb.epoxy.ModelCollector

// Kotlin Extensions

inline fun ModelCollector.reportDetailsHeader(modelInitializer: ReportDetailsHeaderEpoxyModelBuilder.() -> Unit) {
  add(
    ReportDetailsHeaderEpoxyModel_()
      .apply(modelInitializer)
  )
}
