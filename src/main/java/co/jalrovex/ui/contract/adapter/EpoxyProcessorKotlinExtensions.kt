/*
 * Adds builder-style helpers to Epoxy's ModelCollector. Each one creates a fresh model of its
 * type, runs the caller's configuration lambda on it and adds it to the collector, so a controller
 * can declare a row in one block. Being inline, the lambda allocates no extra object.
 */
package co.jalrovex.ui.contract.adapter

import com.airbnb.epoxy.ModelCollector

// EPOXY_KOTLIN_EXTENSIONS
inline fun ModelCollector.cancelContract(modelInitializer: CancelContractEpoxyModelBuilder.() -> kotlin.Unit) = add(
		CancelContractEpoxyModel_().apply(modelInitializer)
)
inline fun ModelCollector.contractBlock(modelInitializer: ContractBlockEpoxyModelBuilder.() -> kotlin.Unit) = add(
		ContractBlockEpoxyModel_().apply(modelInitializer)
)
inline fun ModelCollector.contractQrCode(modelInitializer: ContractQrCodeEpoxyModelBuilder.() -> kotlin.Unit) = add(
		ContractQrCodeEpoxyModel_().apply(modelInitializer)
)
inline fun ModelCollector.contractSection(modelInitializer: ContractSectionEpoxyModelBuilder.() -> kotlin.Unit) = add(
		ContractSectionEpoxyModel_().apply(modelInitializer)
)
inline fun ModelCollector.contractSectionContent(modelInitializer: ContractSectionContentEpoxyModelBuilder.() -> kotlin.Unit) = add(
		ContractSectionContentEpoxyModel_().apply(modelInitializer)
)
/**
 * Configuration runs before add, so the model is fully set when collected.
 */
inline fun ModelCollector.contractSectionContentStatus(modelInitializer: ContractSectionContentStatusEpoxyModelBuilder.() -> kotlin.Unit) = add(
		ContractSectionContentStatusEpoxyModel_().apply(modelInitializer)
)
