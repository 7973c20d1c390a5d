/*
 * Lets controllers declare month and year models inline: each call configures a generated model,
 * then adds it.
 */
package co.jalrovex.ui.filters.year.adapter

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.month(modelInitializer: MonthEpoxyModelBuilder.() -> Unit) {
    add(MonthEpoxyModel_().apply { modelInitializer() })
}

fun ModelCollector.year(modelInitializer: YearEpoxyModelBuilder.() -> Unit) {
    add(YearEpoxyModel_().apply { modelInitializer() })
}
