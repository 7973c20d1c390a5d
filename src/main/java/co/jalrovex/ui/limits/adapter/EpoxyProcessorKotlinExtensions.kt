/*
 * Helpers that build the generated limit-history and limits-header models, run the caller's setup
 * block on them and add them to a ModelCollector.
 */
package co.jalrovex.ui.limits.adapter

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.limitHistory(modelInitializer: LimitHistoryEpoxyModelBuilder.() -> Unit) = add(LimitHistoryEpoxyModel_().apply { modelInitializer() })
inline fun ModelCollector.limitsHeader(modelInitializer: LimitsHeaderEpoxyModelBuilder.() -> Unit) = add(LimitsHeaderEpoxyModel_().apply { modelInitializer() })
