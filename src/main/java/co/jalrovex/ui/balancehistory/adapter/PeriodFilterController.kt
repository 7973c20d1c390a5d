/*
 * Emits one filter model per HistoryBalanceMonthFilters value and marks the one equal to
 * selectedPeriod. Assigning selectedPeriod requests a rebuild, so the check mark moves.
 */
package co.jalrovex.ui.balancehistory.adapter

import co.jalrovex.domain.HistoryBalanceMonthFilters

import com.airbnb.epoxy.EpoxyController

class PeriodFilterController(
    private val onClickListener: (HistoryBalanceMonthFilters) -> Unit
) : EpoxyController() {

    var selectedPeriod = HistoryBalanceMonthFilters.ONE_MONTH
        set(value) {
            field = value
            requestModelBuild()
        }


    override fun buildModels() {
        HistoryBalanceMonthFilters.values().forEachIndexed { index, period ->
            PeriodFilterEpoxyModel_()
                .id(index)
                .isSelected(period == selectedPeriod)
                .period(period)
                .onClickListener(onClickListener)
                .addTo(this)
        }
    }
}
