/*
 * Builds the rows of the tariff history for an Epoxy RecyclerView. showLoader, showError and
 * setTariffs each request a rebuild. buildModels picks one state in priority order: the loader,
 * then the error with its reload button, then one ReportEpoxyModel_ per tariff, and otherwise an
 * empty-state message. The empty state uses the generated emptyStateModel, so its id comes from
 * the helper and not from an explicit id call.
 */
package co.jalrovex.ui.reports.adapter

import android.content.res.Resources

import co.jalrovex.domain.TariffHistoryEntity
import co.jalrovex.iks.R
import co.jalrovex.ui.global.adapter.EmptyStateEpoxyModel_
import co.jalrovex.ui.global.adapter.ErrorStateEpoxyModel_
import co.jalrovex.ui.global.adapter.SimpleLoaderEpoxyModel_

import com.airbnb.epoxy.AutoModel
import com.airbnb.epoxy.EpoxyController

class TariffReportsController(
    private val resources: Resources,
    private val reportClickListener: (Int) -> Unit,
    private val reloadClickListener: () -> Unit,
) : EpoxyController() {

    var showError: Boolean = false
        set(value) {
            field = value
            requestModelBuild()
        }

    /**
     * buildModels checks showLoader before showError, so the loader wins when both are true.
     */
    var showLoader: Boolean = false
        set(value) {
            field = value
            requestModelBuild()
        }

    /**
     * An auto model: TariffReportsController_EpoxyHelper sets a fresh instance before each build.
     */
    @AutoModel
    lateinit var emptyStateModel: EmptyStateEpoxyModel_

    private val tariffs: MutableList<TariffHistoryEntity> = mutableListOf()

    override fun buildModels() {
        when {
            showLoader -> {
                SimpleLoaderEpoxyModel_()
                    .id("loader")
                    .addTo(this)
            }
            showError -> {
                ErrorStateEpoxyModel_()
                    .id("error state")
                    .reloadClickListener(reloadClickListener)
                    .addTo(this)
            }
            tariffs.isNotEmpty() -> {
                // The tariff's own id is used as both the Epoxy id and idElement, so a row keeps
                // its identity when the list is reordered. Epoxy expects ids to be unique within
                // one build.
                tariffs.forEach { model ->
                    ReportEpoxyModel_()
                        .id(model.id)
                        .idElement(model.id)
                        .title(
                            model.title
                        )
                        .clickListener(reportClickListener)
                        .addTo(this)
                }
            }
            else -> {
                emptyStateModel
                    .description(resources.getString(R.string.tariff_history_empty))
                    .addTo(this)
            }
        }
    }

    /**
     * The stored list is cleared first, so each call replaces the earlier tariffs.
     */
    fun setTariffs(tariffs: List<TariffHistoryEntity>) {
        this.tariffs.clear()
        this.tariffs.addAll(tariffs)
        requestModelBuild()
    }
}
