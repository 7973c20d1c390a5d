/*
 * Builds the payment history list from flags and an item list kept as controller state. Each flag
 * setter and setItems stores its value and then calls requestModelBuild, so buildModels redraws
 * from the current state. The list order is a filter carousel, then the empty loader, empty error
 * and empty state as their flags allow, then date headers and payment rows when showData is true,
 * and last a page loader.
 */
package co.jalrovex.ui.payments.adapter

import android.content.res.Resources
import co.jalrovex.iks.R
import co.jalrovex.presentation.models.PaymentHistoryModel
import co.jalrovex.ui.balancehistory.adapter.HistoryDateEpoxyModel_
import co.jalrovex.ui.global.adapter.EmptyStateEpoxyModel_
import co.jalrovex.ui.global.adapter.ErrorStateEpoxyModel_
import co.jalrovex.ui.global.adapter.FilterItemEpoxyModel_
import co.jalrovex.ui.global.adapter.SimpleLoaderEpoxyModel_
import co.jalrovex.ui.global.adapter.SimplePageLoaderEpoxyModel_
import com.airbnb.epoxy.AutoModel
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.CarouselModel_
import com.airbnb.epoxy.EpoxyController

class PaymentsController(
    private val itemClickListener: (position: Int) -> Unit,
    private val retryClickListener: () -> Unit,
    private val monthFilterClickListener: () -> Unit,
    private val nextPageLoadListener: () -> Unit,
    private val resetClickListener: () -> Unit,
    private val resources: Resources
) : EpoxyController() {
    /**
     * setItems replaces this list instead of appending to it, so callers must pass every row that
     * should be shown, including earlier pages.
     */
    private val items: MutableList<PaymentHistoryModel> = mutableListOf()

    /**
     * Epoxy fills these fields before each build with models under fixed generated ids, so
     * buildModels can configure and add them directly.
     */
    @AutoModel
    lateinit var emptyError: ErrorStateEpoxyModel_

    @AutoModel
    lateinit var emptyProgress: SimpleLoaderEpoxyModel_

    @AutoModel
    lateinit var pageProgress: SimplePageLoaderEpoxyModel_

    @AutoModel
    lateinit var emptyState: EmptyStateEpoxyModel_

    /**
     * Changing any flag reschedules buildModels.
     */
    var showEmptyError: Boolean = false
        set(value) {
            field = value
            requestModelBuild()
        }

    var showEmptyProgress: Boolean = false
        set(value) {
            field = value
            requestModelBuild()
        }

    var showPageProgress: Boolean = false
        set(value) {
            field = value
            requestModelBuild()
        }

    var showEmptyView: Boolean = false
        set(value) {
            field = value
            requestModelBuild()
        }

    /**
     * [showData] controls whether the payment items and their date headers are added
     */
    var showData: Boolean = false
        set(value) {
            field = value
            requestModelBuild()
        }

    var setDate: String = ""
        set(value) {
            field = value
            requestModelBuild()
        }

    var showResetFilter: Boolean = false
        set(value) {
            field = value
            requestModelBuild()
        }

    override fun buildModels() {
        // When showResetFilter is false, takeIf yields null and listOfNotNull drops the reset
        // chip, which leaves only the month chip.
        CarouselModel_()
            .id("filters")
            .models(
                listOfNotNull(
                    FilterItemEpoxyModel_()
                        .id("filter_month")
                        .filterValue(setDate)
                        .clickListener(monthFilterClickListener),
                    FilterItemEpoxyModel_()
                        .id("reset_filter")
                        .clickListener(resetClickListener)
                        .takeIf { showResetFilter }
                )
            )
            .padding(
                Carousel.Padding.dp(16, 16, 16, 0, 10)
            )
            .addTo(this)

        emptyProgress
            .addIf(showEmptyProgress, this)

        emptyError
            .reloadClickListener(retryClickListener)
            .addIf(showEmptyError, this)

        emptyState
            .description(resources.getString(R.string.payment_history_empty))
            .addIf(showEmptyView, this)

        // A header is added for the first item and wherever the date differs from the previous
        // item's. For example, dates A, A, B get headers at indexes 0 and 2 only. Ids are index
        // based, so a model's identity follows its position, not the payment.
        items.forEachIndexed { index, item ->
            if (index == 0 || item.date != items[index - 1].date) {
                HistoryDateEpoxyModel_()
                    .id("date:$index")
                    .date(item.date)
                    .addIf(showData, this)
            }

            PaymentItemEpoxyModel_()
                .id("item:$index")
                .payment(item)
                .position(index)
                .clickListener(itemClickListener)
                .onBind { model, _, _ ->
                    if (model.position == (items.size - 1)) nextPageLoadListener()
                }
                .addIf(showData, this)
        }

        // Added after the rows, so the page loader appears below them.
        pageProgress
            .addIf(showPageProgress, this)
    }

    fun setItems(items: List<PaymentHistoryModel>) {
        this.items.clear()
        this.items.addAll(items)
        requestModelBuild()
    }
}
