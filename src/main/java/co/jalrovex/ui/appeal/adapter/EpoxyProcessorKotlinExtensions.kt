/*
 * Defines Epoxy DSL helpers that create an incoming or outgoing message model, run the caller's
 * builder block on it, and add it to the collector.
 */
package co.jalrovex.ui.appeal.adapter

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.incomingMessage(modelInitializer: IncomingMessageEpoxyModelBuilder.() -> Unit) {
    add(IncomingMessageEpoxyModel_().apply(modelInitializer))
}

inline fun ModelCollector.outgoingMessage(modelInitializer: OutgoingMessageEpoxyModelBuilder.() -> Unit) {
    add(OutgoingMessageEpoxyModel_().apply(modelInitializer))
}
