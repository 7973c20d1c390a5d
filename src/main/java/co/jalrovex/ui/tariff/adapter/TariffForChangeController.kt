/*
 * Builds the tariff-change list from three state properties, and each property setter calls
 * requestModelBuild, so any change rebuilds the list. buildModels adds the loader and the error
 * state independently. When a tariff is set, it then adds a header, a details title, one
 * description row per element and the switch-tariff button wired to the constructor listener.
 * Epoxy creates the AutoModel fields and gives them ids before each build.
 */
package co.jalrovex.ui.tariff.adapter

import co.jalrovex.domain.TariffForChangeEntity
import co.jalrovex.iks.R
import co.jalrovex.ui.global.adapter.DetailsTitleEpoxyModel_
import co.jalrovex.ui.global.adapter.ErrorStateEpoxyModel_
import co.jalrovex.ui.global.adapter.SimpleLoaderEpoxyModel_
import com.airbnb.epoxy.AutoModel
import com.airbnb.epoxy.EpoxyController

class TariffForChangeController(
    private val switchTariffClickListener: () -> Unit
) : EpoxyController() {

    @AutoModel lateinit var loader: SimpleLoaderEpoxyModel_
    @AutoModel lateinit var error: ErrorStateEpoxyModel_

    @AutoModel lateinit var title: DetailsTitleEpoxyModel_
    @AutoModel lateinit var switchTariff: SwitchTariffEpoxyModel_

    /**
     * Null drops every tariff row, leaving only the loader or the error, if enabled.
     */
    var tariff: TariffForChangeEntity? = null
        set(value) {
            field = value
            requestModelBuild()
        }

    /**
     * Defaults to true, so the loader shows until the caller turns it off.
     */
    var showLoader: Boolean = true
        set(value) {
            field = value
            requestModelBuild()
        }

    var showError: Boolean = false
        set(value) {
            field = value
            requestModelBuild()
        }

    override fun buildModels() {
        // Loader and error are not exclusive: if both flags are true, both rows appear.
        loader.addIf(showLoader, this)
        error.addIf(showError, this)

        tariff?.let {
            TariffHeaderEpoxyModel_()
                .id("tariff header")
                .title(it.title)
                .addTo(this)

            title
                .title(R.string.details)
                .addTo(this)

            // Ids are list indexes, so rows match by position. A reordered description rebinds
            // rows in place instead of moving them.
            it.description.forEachIndexed { index, element ->
                TariffDescriptionEpoxyModel_()
                    .id(index)
                    .tooltip(element.hint)
                    .title(element.name)
                    .description(element.value)
                    .addTo(this)
            }

            switchTariff
                .clickListener(switchTariffClickListener)
                .addTo(this)
        }
    }
}
