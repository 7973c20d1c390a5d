/*
 * Inline builders for a ModelCollector. Each one creates the generated model, applies the given
 * setup block to it and adds it to the collector.
 */
package co.jalrovex.ui.filters.day.adapter

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.day(modelInitializer: DayEpoxyModelBuilder.() -> Unit) {
    add(DayEpoxyModel_().apply(modelInitializer))
}

inline fun ModelCollector.emptyDay(modelInitializer: EmptyDayEpoxyModelBuilder.() -> Unit) {
    add(EmptyDayEpoxyModel_().apply(modelInitializer))
}

inline fun ModelCollector.monthHeader(modelInitializer: MonthHeaderEpoxyModelBuilder.() -> Unit) {
    add(MonthHeaderEpoxyModel_().apply(modelInitializer))
}
