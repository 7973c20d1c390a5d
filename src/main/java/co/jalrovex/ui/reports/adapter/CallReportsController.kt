/*
 * Builds the Epoxy model list for a paged call-report screen: a phone selector, a horizontal
 * carousel of filter chips, loader, error and empty states, one row per call, and a trailing page
 * loader. Each property with a custom setter, and both setData and setPhoneNumbers, stores its
 * value and calls requestModelBuild, so callers only assign state and buildModels rebuilds the
 * whole list from these fields. The phone selector and the filter carousel are added only when a
 * phone is selected and the phone list is non-empty. Paging is driven by binding: when the last
 * call row binds, onLoadNewPage runs, and the caller is expected to supply the longer list and
 * toggle showPageLoader.
 */
package co.jalrovex.ui.reports.adapter

import android.content.res.Resources
import co.jalrovex.iks.R
import co.jalrovex.presentation.models.CallReportModel
import co.jalrovex.ui.global.adapter.EmptyStateEpoxyModel_
import co.jalrovex.ui.global.adapter.ErrorStateEpoxyModel_
import co.jalrovex.ui.global.adapter.FilterItemEpoxyModel_
import co.jalrovex.ui.global.adapter.SimpleLoaderEpoxyModel_
import co.jalrovex.ui.global.adapter.SimplePageLoaderEpoxyModel_
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.CarouselModel_
import com.airbnb.epoxy.EpoxyController

class CallReportsController(
    private val reportClickListener: (pos: Int) -> Unit,
    private val yearFilterClickListener: () -> Unit,
    private val periodFilterClickListener: () -> Unit,
    private val paidFilterClickListener: () -> Unit,
    private val onLoadNewPage: () -> Unit,
    private val reloadClickListener: () -> Unit,
    private val resetClickListener: () -> Unit,
    private val phonesChangeClickListener: () -> Unit,
    private val resources: Resources
) : EpoxyController() {
    /**
     * Reassigned on every buildModels run; being lateinit, reading it before the first build
     * throws UninitializedPropertyAccessException.
     */
    lateinit var phoneFilter: CallReportPhoneEpoxyModel_

    /**
     * Null hides both the phone selector and the filter carousel, whatever phoneNumbers holds.
     */
    var selectedPhoneNumber: String? = null
        set(value) {
            field = value
            requestModelBuild()
        }

    /**
     * Gates only the call rows; the stored calls are kept while hidden, so setting it back to true
     * shows them again without another setData.
     */
    var showData: Boolean = false
        set(value) {
            field = value
            requestModelBuild()
        }
    /**
     * When true, two models are added: an empty-state text using R.string.call_error and an
     * error-state model carrying the reload listener.
     */
    var showEmptyError: Boolean = false
        set(value) {
            field = value
            requestModelBuild()
        }
    var showEmptyState: Boolean = false
        set(value) {
            field = value
            requestModelBuild()
        }
    var showLoader: Boolean = false
        set(value) {
            field = value
            requestModelBuild()
        }
    var showPageLoader: Boolean = false
        set(value) {
            field = value
            requestModelBuild()
        }
    var showResetFilter = false
        set(value) {
            field = value
            requestModelBuild()
        }

    /**
     * Private copies filled by setData and setPhoneNumbers; the caller's lists are not held, so
     * later changes to them have no effect until passed in again.
     */
    private val calls = ArrayList<CallReportModel>()
    private val phoneNumbers = ArrayList<String>()


    /**
     * Defaults to true, so the paid chip is shown unless the caller turns it off.
     */
    var showPaidFilter: Boolean = true
        set(value) {
            field = value
            requestModelBuild()
        }
    /**
     * setYear, setPeriod and setPaid are the text shown on their filter chips; they start empty.
     */
    var setYear: String = ""
        set(value) {
            field = value
            requestModelBuild()
        }
    var setPeriod: String = ""
        set(value) {
            field = value
            requestModelBuild()
        }
    var setPaid: String = ""
        set(value) {
            field = value
            requestModelBuild()
        }


    override fun buildModels() {
        // A new model instance is made on each build, but the fixed id lets Epoxy diff it against
        // the previous build's model instead of recreating the view.
        phoneFilter = CallReportPhoneEpoxyModel_().id("phone filter")
        phoneFilter.selectedValue(selectedPhoneNumber)
            .clickListener(phonesChangeClickListener)
            .hint(resources.getString(R.string.phone_number))
            .addIf(selectedPhoneNumber != null && phoneNumbers.isNotEmpty(), this)


        // listOfNotNull drops chips whose flag is off: with showPaidFilter false and
        // showResetFilter true the carousel holds year, period and reset, three chips; the reset
        // chip gets no filterValue.
        CarouselModel_()
            .id("filters")
            .padding(Carousel.Padding.dp(16, 8, 16, 16, 12))
            .models(
                listOfNotNull<FilterItemEpoxyModel_>(
                    FilterItemEpoxyModel_()
                        .id("year_filter")
                        .clickListener(yearFilterClickListener)
                        .filterValue(setYear),
                    FilterItemEpoxyModel_()
                        .id("period_filter")
                        .clickListener(periodFilterClickListener)
                        .filterValue(setPeriod),
                    if (showPaidFilter) FilterItemEpoxyModel_()
                        .id("paid_filter")
                        .clickListener(paidFilterClickListener)
                        .filterValue(setPaid) else null,
                    if (showResetFilter) FilterItemEpoxyModel_()
                        .id("reset_filter")
                        .clickListener(resetClickListener) else null
                )
            )
            .addIf(selectedPhoneNumber != null && phoneNumbers.isNotEmpty(), this)

        // Models appear in the order they are added, so the loader and the state views sit above
        // the call rows and the page loader below them.
        if (showLoader) {
            add(SimpleLoaderEpoxyModel_().apply {
                id("loader")
            })
        }

        if (showEmptyError) {
            add(EmptyStateEpoxyModel_().apply {
                id("error")
                description(resources.getString(R.string.call_error))
            })
        }

        if (showEmptyError) {
            add(ErrorStateEpoxyModel_().apply {
                id("empty error")
                reloadClickListener(reloadClickListener)
            })
        }

        if (showEmptyState) {
            add(EmptyStateEpoxyModel_().apply {
                id("empty state")
                description(resources.getString(R.string.call_empty))
            })
        }

        // Row ids are list indexes, so rows keep their ids when a page is appended, and a
        // different call at the same index is diffed as an update of the old row.
        calls.forEachIndexed { idx, model ->
            CallReportEpoxyModel_()
                .id(idx)
                .idElement(idx)
                .number(model.numbersInfo)
                .date(model.date)
                .time(model.time)
                .duration(model.sessionTime)
                .location(model.destinationTitle ?: "")
                .clickListener(reportClickListener)
                .onBind { _, _, _ ->
                    // Binding the last report requests the next page
                    if (idx == calls.size - 1) {
                        // calls.size is read when the bind happens, not when the model was built:
                        // with 20 calls row 19 triggers, but after setData with 40 calls only row
                        // 39 does; it fires on every bind of that row, so the callee has to ignore
                        // repeats while a page is loading.
                        onLoadNewPage.invoke()
                    }
                }
                .addIf(showData, this)
        }

        // Added after the rows so the page loader appears at the bottom of the list.
        if (showPageLoader) {
            add(SimplePageLoaderEpoxyModel_().apply {
                id("page load")
            })
        }
    }

    /**
     * Replaces rather than appends, so for paging the caller passes the full accumulated list.
     */
    fun setData(calls: List<CallReportModel>) {
        this.calls.clear()
        this.calls.addAll(calls)
        requestModelBuild()
    }

    /**
     * An empty list hides the selector and the carousel even when selectedPhoneNumber is set.
     */
    fun setPhoneNumbers(number: List<String>) {
        this.phoneNumbers.clear()
        this.phoneNumbers.addAll(number)
        requestModelBuild()
    }


}
