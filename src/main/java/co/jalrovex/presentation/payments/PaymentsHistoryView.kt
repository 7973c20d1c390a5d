/*
 * Declares the view contract for the payments history screen. By default each call uses
 * AddToEndSingleStrategy, so the latest value of each state is replayed to a recreated view.
 */
package co.jalrovex.presentation.payments

import co.jalrovex.presentation.models.PaymentHistoryModel
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface PaymentsHistoryView : MvpView {
    fun showEmptyProgress(show: Boolean)
    fun showEmptyError(show: Boolean)
    fun showEmptyView(show: Boolean)
    fun showData(show: Boolean, items: List<PaymentHistoryModel>)
    fun showRefreshProgress(show: Boolean)
    fun showPageProgress(show: Boolean)
    fun setDate(date: String)
    fun showResetFilter(show: Boolean)
    /**
     * The filter pickers are one-shot events: OneExecutionStateStrategy delivers them once and
     * does not replay them when a view reattaches.
     */
    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun showYearFilter(year: Int)
    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun showMonthFilter(year: Int, month: Int)
}
