/*
 * DSL helpers that create each generated model, apply the caller's setup block and add the model
 * to the collector.
 */
package co.jalrovex.ui.contractphones.adapter

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.addPhone(modelInitializer: AddPhoneEpoxyModelBuilder.() -> Unit) {
  add(AddPhoneEpoxyModel_().apply(modelInitializer))
}

fun ModelCollector.contactPhone(modelInitializer: ContactPhoneEpoxyModelBuilder.() -> Unit) {
  add(ContactPhoneEpoxyModel_().apply(modelInitializer))
}
