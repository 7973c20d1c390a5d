/*
 * Builds the Epoxy model list for a paged traffic-report screen. The list holds an optional
 * service picker and filter carousel, then loading, error and empty states, then one row per
 * traffic entry, and finally a page loader. Every state property setter and both replace methods
 * call requestModelBuild, so callers only assign state and buildModels redraws the whole list from
 * the current fields. Paging is driven by binding: when the last row is bound, onLoadNewPage runs,
 * and the caller is expected to hand back the enlarged list through setData.
 */
package co.jalrovex.ui.reports.adapter

import android.content.res.Resources
import co.jalrovex.domain.TrafficEntity
import co.jalrovex.formatWithRuLocale
import co.jalrovex.iks.R
import co.jalrovex.toDataUnits
import co.jalrovex.ui.global.adapter.EmptyStateEpoxyModel_
import co.jalrovex.ui.global.adapter.FilterItemEpoxyModel_
import co.jalrovex.ui.global.adapter.emptyState
import co.jalrovex.ui.global.adapter.errorState
import co.jalrovex.ui.global.adapter.simpleLoader
import co.jalrovex.ui.global.adapter.simplePageLoader
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.CarouselModel_
import com.airbnb.epoxy.EpoxyController

class TrafficReportsController(
    private val dateFilterClickListener: () -> Unit,
    private val serviceFilterClickListener: (Int) -> Unit,
    private val reportClickListener: (Int) -> Unit,
    private val onLoadNewPage: () -> Unit,
    private val reloadClickListener: () -> Unit,
    private val resetClickListener: () -> Unit,
    private val resources: Resources
) :
    EpoxyController() {

    /**
     * Each setter below stores the value and then schedules a rebuild, so the screen follows any
     * assignment without a separate refresh call.
     */
    var loader = false
        set(value) {
            field = value
            requestModelBuild()
        }
    var pageLoader = false
        set(value) {
            field = value
            requestModelBuild()
        }
    var showEmptyError = false
        set(value) {
            field = value
            requestModelBuild()
        }
    var showResetFilter = false
        set(value) {
            field = value
            requestModelBuild()
        }

    var showData = false
        set(value) {
            field = value
            requestModelBuild()
        }
    private val services: MutableList<String> = mutableListOf()
    lateinit var emptyStateModel: EmptyStateEpoxyModel_
    var emptyState = false
        set(value) {
            field = value
            requestModelBuild()
        }
    private val traffics: MutableList<TrafficEntity> = mutableListOf()

    var selectedService: String? = null
        set(value) {
            field = value
            requestModelBuild()
        }
    var setDate = ""
        set(value) {
            field = value
            requestModelBuild()
        }


    override fun buildModels() {

        // The service picker and the filter carousel use the same condition, so they appear or
        // disappear together: a selected service and at least one available service are both
        // required.
        CallReportPhoneFilterEpoxyModel_()
            .id("service filter")
            .selectionListener(serviceFilterClickListener)
            .availableValues(services)
            .selectedValue(selectedService)
            .hint(resources.getString(R.string.service))
            .addIf(selectedService != null && services.isNotEmpty(), this)

        CarouselModel_()
            .id("filters")
            .padding(
                Carousel.Padding.dp(16, 8, 16, 8, 12)
            )
            .models(
                listOfNotNull(

                    FilterItemEpoxyModel_()
                        .id("date_filter")
                        .clickListener(dateFilterClickListener)
                        .filterValue(setDate),
                    FilterItemEpoxyModel_()
                        .id("reset_filter")
                        .clickListener(resetClickListener)
                        .takeIf { showResetFilter }
                )
            )
            .addIf(selectedService != null && services.isNotEmpty(), this)

        if (loader) {
            simpleLoader {
                id("loader")
            }
        }
        // With showEmptyError set, both an empty-state message with the error text and an error
        // block with a reload button are added; their distinct ids keep Epoxy from treating them
        // as duplicates.
        if (showEmptyError) {
            emptyState {
                id("error")
                description(resources.getString(R.string.call_error))
            }
        }

        if (showEmptyError) {
            errorState {
                id("empty error")
                reloadClickListener(reloadClickListener)
            }
        }
        // The id differs from the error block's "error" id, so both can be shown if emptyState and
        // showEmptyError are set at once.
        if (emptyState) {
            emptyState {
                id("empty state")
                description(resources.getString(R.string.call_empty))
            }
        }

        traffics.forEachIndexed { index, traffic ->
            val dateFrom = traffic.dateFrom.formatWithRuLocale()

            ReportWithDescriptionEpoxyModel_()
                .id(index)
                .idElement(index)
                .title(dateFrom)
                .description(
                    String.format(
                        resources.getString(R.string.traffic_description),
                        toDataUnits(traffic.incomeByte),
                        toDataUnits(traffic.outcomeByte)
                    )
                )
                // Request the next page once the last item is bound
                .onBind { _, _, _ ->
                    if (index == traffics.size - 1) {
                        onLoadNewPage()
                    }
                }
                .clickListener(reportClickListener)
                .addIf(showData, this)
        }

        if (pageLoader) {
            simplePageLoader {
                id("page load")
            }
        }
    }

    /**
     * Replaces rather than appends, so for paging the caller must pass every loaded entry; passing
     * only the new page would drop earlier rows.
     */
    fun setData(traffics: List<TrafficEntity>) {
        this.traffics.clear()
        this.traffics.addAll(traffics)
        requestModelBuild()
    }


    /**
     * Also replaces the whole list, and an empty list hides the picker and the filters.
     */
    fun setServices(services: List<String>) {
        this.services.clear()
        this.services.addAll(services)
        requestModelBuild()
    }
}
