/*
 * Builds the balance history list: a filter carousel on top, then a loader, an error state, an
 * empty state or the balances grouped by date. Each public setter stores its value and calls
 * requestModelBuild, so callers may change properties in any order and Epoxy rebuilds from the
 * current state. Clicks go back through the three constructor lambdas.
 */
package co.jalrovex.ui.balancehistory.adapter

import android.content.res.Resources
import co.jalrovex.core.ui.toPrice
import co.jalrovex.formatWithRuLocale
import co.jalrovex.iks.R
import co.jalrovex.ui.global.adapter.EmptyStateEpoxyModel_
import co.jalrovex.ui.global.adapter.ErrorStateEpoxyModel_
import co.jalrovex.ui.global.adapter.FilterItemEpoxyModel_
import co.jalrovex.ui.global.adapter.SimpleLoaderEpoxyModel_
import co.jalrovex.domain.DiapasonBalancesInfoEntity
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.CarouselModel_
import com.airbnb.epoxy.EpoxyController

class BalanceHistoryController(
    private val resources: Resources,
    private val periodFilterClickListener: () -> Unit,
    private val itemClickListener: (periodPosition: Int, balancePosition: Int) -> Unit,
    private val resetClickListener: () -> Unit,
) : EpoxyController() {

    /**
     * Starts true, so a fresh controller shows the carousel and the loader until the caller clears
     * it.
     */
    var loader: Boolean = true
        set(value) {
            field = value
            requestModelBuild()
        }

    var error: Boolean = false
        set(value) {
            field = value
            requestModelBuild()
        }

    var showResetFilter: Boolean = false
        set(value) {
            field = value
            requestModelBuild()
        }

    private val balances: MutableList<DiapasonBalancesInfoEntity> = mutableListOf()

    var setPeriod: String = ""
        set(value) {
            field = value
            requestModelBuild()
        }

    /**
     * Copies the elements into the owned list, so later changes to the caller's list don't reach
     * the next build.
     */
    fun setBalances(balances: List<DiapasonBalancesInfoEntity>) {
        this.balances.clear()
        this.balances.addAll(balances)
        requestModelBuild()
    }

    override fun buildModels() {
        // The carousel is added first in every state; takeIf turns the reset chip into null when
        // showResetFilter is false, and listOfNotNull then drops it, leaving one chip.
        CarouselModel_()
            .id("filters")
            .padding(
                Carousel.Padding.dp(
                    16,
                    16,
                    16,
                    16,
                    10
                )
            )
            .models(listOfNotNull(
                FilterItemEpoxyModel_()
                    .id("filter_1")
                    .filterValue(setPeriod)
                    .clickListener {
                        periodFilterClickListener.invoke()
                    },
                FilterItemEpoxyModel_()
                    .id("reset_filter")
                    .clickListener(resetClickListener)
                    .takeIf { showResetFilter }
            ))
            .addTo(this)

        // Loader wins over error, and error over data: with both flags true only the loader shows.
        if (loader) {
            add(
                SimpleLoaderEpoxyModel_().apply {
                    id("loader")
                }
            )
        } else if (error) {
            add(
                ErrorStateEpoxyModel_().apply {
                    id("error")
                }
            )
        } else {
            // ifEmpty turns an empty list into null, so the elvis adds the empty state;
            // forEachIndexed returns Unit, never null, so any non-empty list skips it.
            balances.ifEmpty { null }?.forEachIndexed { index, balances ->
                historyDate {
                    id("date:${index}")
                    date(balances.date.formatWithRuLocale())
                }
                balances.balances.forEachIndexed { balanceIndex, info ->
                    historyItem {
                        // Ids combine both indexes so every row is unique, e.g. the third entry
                        // under the second date is item:1:2; the same indexes are handed to
                        // itemClickListener.
                        id("item:${index}:${balanceIndex}")
                        balancePosition(balanceIndex)
                        periodPosition(index)
                        description(info.title)
                        sum(info.sum.toPrice())
                        clickListener(itemClickListener)
                        type(info.type)
                    }
                }
            } ?: add(
                EmptyStateEpoxyModel_().apply {
                    id("emptyState")
                    description(resources.getString(R.string.balance_history_empty_state))
                }
            )
        }
    }
}
