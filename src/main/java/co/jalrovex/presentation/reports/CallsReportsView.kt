/*
 * Declares the screen contract that both calls-report presenters drive: the call list, the empty,
 * error and progress states, and the filter labels and pickers. By default Moxy's view state
 * stores each call and replays it to a view that attaches later, and a newer call of the same
 * method replaces the older one.
 */
package co.jalrovex.presentation.reports

import co.jalrovex.presentation.models.CallReportModel
import co.jalrovex.presentation.models.NumberWithStateModel

import kotlin.ranges.IntRange

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(value = AddToEndSingleStrategy::class)
interface CallsReportsView : MvpView {

    fun showCalls(show: Boolean, calls: List<CallReportModel>)
    fun showEmptyProgress(show: Boolean)
    fun showEmptyView(show: Boolean)
    fun showEmptyError(show: Boolean)
    fun showRefreshProgress(show: Boolean)
    fun showPageProgress(show: Boolean)

    fun setYear(year: String)
    fun setPeriod(startPeriod: String, endPeriod: String)
    fun setPaid(paid: Boolean)
    fun showPhoneFilter(phones: List<String>, selected: String)
    fun showResetFilter(show: Boolean)

    /**
     * These four skip-strategy methods reach only the views attached at the moment of the call and
     * are never stored, so they are not replayed when a view reattaches.
     */
    @StateStrategyType(SkipStrategy::class)
    fun showPhoneNumbers(numbers: List<NumberWithStateModel>)
    @StateStrategyType(SkipStrategy::class)
    fun showYearFilter(year: Int)
    @StateStrategyType(SkipStrategy::class)
    fun showDaysRangeFilter(yearSelected: Int, monthSelected: Int, daysRangeSelected: IntRange)
    @StateStrategyType(SkipStrategy::class)
    fun showPaidFilter(checked: Boolean)
}
