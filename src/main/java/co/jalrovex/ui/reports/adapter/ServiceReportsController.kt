/*
 * Builds the rows of internet-service reports for an Epoxy RecyclerView. Callers toggle loader or
 * error, or pass services through setData, and each of these requests a new model build.
 * buildModels shows exactly one state in priority order: the loader, then the error with its
 * reload button, then the empty state, then one row per service. A true loader therefore hides a
 * true error.
 */
package co.jalrovex.ui.reports.adapter

import android.content.res.Resources
import android.util.Log

import co.jalrovex.domain.InternetServiceEntity
import co.jalrovex.iks.R
import co.jalrovex.ui.global.adapter.EmptyStateEpoxyModel_
import co.jalrovex.ui.global.adapter.ErrorStateEpoxyModel_
import co.jalrovex.ui.global.adapter.SimpleLoaderEpoxyModel_

import com.airbnb.epoxy.EpoxyController

class ServiceReportsController(
    private val reportClickListener: (Int) -> Unit,
    private val reloadClickListener: () -> Unit,
    private val resources: Resources
) : EpoxyController() {

    /**
     * Any assignment triggers a rebuild, even one that leaves the value unchanged.
     */
    var loader: Boolean = false
        set(value) {
            field = value
            requestModelBuild()
        }

    var error: Boolean = false
        set(value) {
            field = value
            requestModelBuild()
        }

    private val services: MutableList<InternetServiceEntity> = mutableListOf()

    override fun buildModels() {
        when {
            loader -> {
                SimpleLoaderEpoxyModel_()
                    .id("loader")
                    .addTo(this)
            }
            error -> {
                ErrorStateEpoxyModel_()
                    .id("error")
                    .reloadClickListener { reloadClickListener() }
                    .addTo(this)
            }
            // This branch is reached only when both flags are false.
            services.isEmpty() -> {
                EmptyStateEpoxyModel_()
                    .id("empty state")
                    .description(resources.getString(R.string.call_empty))
                    .addTo(this)
            }
            else -> {
                // Row ids are list indices, so three services get ids 0, 1 and 2. After the data
                // is reordered, ids follow position rather than the service.
                services.forEachIndexed { i, report ->
                    Log.i("TEST_SERVICE_cicle", "${i}")
                    ReportWithDescriptionEpoxyModel_()
                        .id(i)
                        .idElement(i)
                        .title(String.format(resources.getString(R.string.number_symbol), report.id))
                        .description(report.title)
                        .clickListener(reportClickListener)
                        .addTo(this)
                }
            }
        }
    }

    /**
     * Clearing before adding replaces the previous list instead of appending to it.
     */
    fun setData(services: List<InternetServiceEntity>) {
        this.services.clear()
        this.services.addAll(services)
        requestModelBuild()
    }
}
