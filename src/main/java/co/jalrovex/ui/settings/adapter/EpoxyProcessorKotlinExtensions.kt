/*
 * Lets an Epoxy model collector add a logout model configured through a builder block.
 */
package co.jalrovex.ui.settings.adapter

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.logout(modelInitializer: LogoutEpoxyModelBuilder.() -> Unit) {
    add(
        LogoutEpoxyModel_()
            .apply(modelInitializer)
    )
}
