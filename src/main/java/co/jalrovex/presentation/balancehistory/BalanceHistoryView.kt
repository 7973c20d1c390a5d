/*
 * Declares the balance history screen's view commands; the interface-wide AddToEndSingleStrategy
 * keeps the latest call of each method for replay when a view attaches again.
 */
package co.jalrovex.presentation.balancehistory

import co.jalrovex.domain.DiapasonBalancesInfoEntity
import co.jalrovex.domain.HistoryBalanceMonthFilters
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface BalanceHistoryView : MvpView {

    fun showLoading()

    fun showErrorState()

    fun setHistoryBalance(balances: List<DiapasonBalancesInfoEntity>)

    fun setPeriod(period: HistoryBalanceMonthFilters)

    fun showResetFilter(show: Boolean)
}
