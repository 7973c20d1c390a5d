package co.jalrovex.ui.payments.adapter

import com.airbnb.epoxy.ModelCollector

// Kotlin helper extension for adding PaymentItemEpoxyModel_ instances in epoxy controllers
inline fun ModelCollector.paymentItem(modelInitializer: PaymentItemEpoxyModelBuilder.() -> Unit) {
    // The builder block sets up the generated model before it is added.
    add(PaymentItemEpoxyModel_().apply(modelInitializer))
}
