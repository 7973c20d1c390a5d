/*
 * Builder-style helpers that create the generated appeal or empty-state model, apply the caller's
 * initializer block to it, and add the model to any ModelCollector.
 */
package co.jalrovex.ui.appeals.adapter

import com.airbnb.epoxy.ModelCollector

@Suppress("unused")
fun ModelCollector.appeal(modelInitializer: AppealEpoxyModelBuilder.() -> Unit) {
    add(AppealEpoxyModel_().apply(modelInitializer))
}

@Suppress("unused")
fun ModelCollector.appealsEmptyState(modelInitializer: AppealsEmptyStateBuilder.() -> Unit) {
    add(AppealsEmptyState_().apply(modelInitializer))
}
