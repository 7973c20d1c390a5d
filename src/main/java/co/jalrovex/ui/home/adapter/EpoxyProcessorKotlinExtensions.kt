/*
 * Builder shortcuts: each one creates a generated model, runs the caller's block on it, then adds
 * it to the collector.
 */
package co.jalrovex.ui.home.adapter

import com.airbnb.epoxy.ModelCollector

/**
 * The block must set lateinit attributes such as name, because bind reads them.
 */
inline fun ModelCollector.contract(modelInitializer: ContractEpoxyModelBuilder.() -> Unit) {
  add(ContractEpoxyModel_().apply { modelInitializer() })
}

inline fun ModelCollector.header(modelInitializer: HeaderEpoxyModelBuilder.() -> Unit) {
  add(HeaderEpoxyModel_().apply { modelInitializer() })
}

inline fun ModelCollector.homeNews(modelInitializer: HomeNewsEpoxyModelBuilder.() -> Unit) {
  add(HomeNewsEpoxyModel_().apply { modelInitializer() })
}

inline fun ModelCollector.homeTitle(modelInitializer: HomeTitleEpoxyModelBuilder.() -> Unit) {
  add(HomeTitleEpoxyModel_().apply { modelInitializer() })
}
