/*
 * Declares the period filter view's one call; the interface strategy keeps only the most recent
 * selected period for replay.
 */
package co.jalrovex.presentation.balancehistory.periodfilter

import co.jalrovex.domain.HistoryBalanceMonthFilters
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface PeriodFilterView : MvpView {

    fun setSelectedPeriod(period: HistoryBalanceMonthFilters)

}
