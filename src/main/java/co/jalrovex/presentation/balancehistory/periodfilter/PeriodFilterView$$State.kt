/*
 * Queues setSelectedPeriod calls as commands and runs them on every attached view; under
 * add-to-end-single only the latest period is kept, so a view that reattaches is shown just that
 * one.
 */
package co.jalrovex.presentation.balancehistory.periodfilter

import co.jalrovex.domain.HistoryBalanceMonthFilters
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

open class `PeriodFilterView$$State` : MvpViewState<PeriodFilterView>(), PeriodFilterView {
    override fun setSelectedPeriod(period: HistoryBalanceMonthFilters) {
        val command = SetSelectedPeriodCommand(period)
        // Replaces any earlier setSelectedPeriod in the queue before checking for views, so the
        // update is not lost while the view is detached.
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.setSelectedPeriod(period) }
        viewCommands.afterApply(command)
    }

    open inner class SetSelectedPeriodCommand internal constructor(@JvmField val period: HistoryBalanceMonthFilters) : ViewCommand<PeriodFilterView>(
        "setSelectedPeriod",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: PeriodFilterView) = view.setSelectedPeriod(period)
    }

}
