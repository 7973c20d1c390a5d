/*
 * Builds exactly two tariff description models, with ids 0 and 1 taken from the repeat index, and
 * adds each one to this controller.
 */
package co.jalrovex.ui.autopay.adapter

import co.jalrovex.ui.tariff.adapter.TariffDescriptionEpoxyModel_

import com.airbnb.epoxy.EpoxyController

class AutoPayInfoController : EpoxyController() {

    override fun buildModels() {
        repeat(2) { index ->
            TariffDescriptionEpoxyModel_()
                .id(index)
                .title("")
                .description("")
                .addTo(this)
        }
    }
}
