/*
 * Adds builder-style functions to Epoxy's ModelCollector, so a tariff model can be declared inside
 * buildModels with a lambda. Each function creates a fresh generated model of one type and runs
 * the caller's initializer on it through that model's builder interface. It then adds the
 * configured model to the collector. Any id and attributes must therefore be set inside the
 * lambda.
 */
package co.jalrovex.ui.tariff.adapter

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.availableTariff(modelInitializer: AvailableTariffEpoxyModelBuilder.() -> Unit) {
  // apply returns the model itself, so the instance the initializer configured is the one added.
  add(AvailableTariffEpoxyModel_().apply(modelInitializer))
}

fun ModelCollector.switchTariff(modelInitializer: SwitchTariffEpoxyModelBuilder.() -> Unit) {
  add(SwitchTariffEpoxyModel_().apply(modelInitializer))
}

fun ModelCollector.tariffChangeAlert(modelInitializer: TariffChangeAlertEpoxyModelBuilder.() -> Unit) {
  add(TariffChangeAlertEpoxyModel_().apply(modelInitializer))
}

fun ModelCollector.tariffDescription(modelInitializer: TariffDescriptionEpoxyModelBuilder.() -> Unit) {
  add(TariffDescriptionEpoxyModel_().apply(modelInitializer))
}

fun ModelCollector.tariffDescriptionFile(modelInitializer: TariffDescriptionFileEpoxyModelBuilder.() -> Unit) {
  add(TariffDescriptionFileEpoxyModel_().apply(modelInitializer))
}

fun ModelCollector.tariffDescriptionStatus(modelInitializer: TariffDescriptionStatusEpoxyModelBuilder.() -> Unit) {
  add(TariffDescriptionStatusEpoxyModel_().apply(modelInitializer))
}

fun ModelCollector.tariffHeader(modelInitializer: TariffHeaderEpoxyModelBuilder.() -> Unit) {
  add(TariffHeaderEpoxyModel_().apply(modelInitializer))
}
