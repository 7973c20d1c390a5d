/*
 * Declares what the block contract screen can show: the start and end date text and the two date
 * pickers.
 */
package co.jalrovex.presentation.block

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import org.joda.time.LocalDate

@StateStrategyType(AddToEndSingleStrategy::class)
interface BlockContractView : MvpView {

    fun setStartDate(date: String?)

    fun setEndDate(date: String?)

    /**
     * Overrides the interface strategy so that a picker is shown once and is not replayed when a
     * view reattaches.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showStartDatePicker(minDate: LocalDate, selectedDate: LocalDate?)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showEndDatePicker(minDate: LocalDate, selectedDate: LocalDate?)

}
