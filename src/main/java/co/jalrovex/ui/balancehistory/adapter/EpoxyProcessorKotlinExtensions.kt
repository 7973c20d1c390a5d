/*
 * Shorthand builders for use inside buildModels: each creates a generated model, runs the caller's
 * block on it to set the id and attributes, then adds it to the collector.
 */
package co.jalrovex.ui.balancehistory.adapter

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.balanceDetailsHeader(
    modelInitializer: BalanceDetailsHeaderEpoxyModelBuilder.() -> Unit,
) {
    add(BalanceDetailsHeaderEpoxyModel_().apply(modelInitializer))
}

inline fun ModelCollector.historyDate(
    modelInitializer: HistoryDateEpoxyModelBuilder.() -> Unit,
) {
    add(HistoryDateEpoxyModel_().apply(modelInitializer))
}

inline fun ModelCollector.historyItem(
    modelInitializer: HistoryItemEpoxyModelBuilder.() -> Unit,
) {
    add(HistoryItemEpoxyModel_().apply(modelInitializer))
}

inline fun ModelCollector.periodFilter(
    modelInitializer: PeriodFilterEpoxyModelBuilder.() -> Unit,
) {
    add(PeriodFilterEpoxyModel_().apply(modelInitializer))
}
