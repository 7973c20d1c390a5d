/*
 * Implements PaymentsHistoryView as a Moxy view state that records each call as a command and
 * forwards it to every attached view. Every method follows the same order: build the command, let
 * its strategy update the command queue in beforeApply, and return early when no view is attached,
 * so the command waits in the queue. Otherwise it calls each view and then runs afterApply. The
 * queue is what gets replayed to a view that attaches later, so each command's strategy decides
 * which calls survive.
 */
package co.jalrovex.presentation.payments

import co.jalrovex.presentation.models.PaymentHistoryModel
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `PaymentsHistoryView$$State` : MvpViewState<PaymentsHistoryView>(), PaymentsHistoryView {

    /**
     * Each command pairs a tag string with a strategy class and keeps its arguments, so apply can
     * repeat the same call on a view that attaches later.
     */
    inner class ShowEmptyProgressCommand(val show: Boolean) : ViewCommand<PaymentsHistoryView>("showEmptyProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PaymentsHistoryView) = view.showEmptyProgress(show)
    }

    override fun showEmptyProgress(show: Boolean) {
        val command = ShowEmptyProgressCommand(show)
        // With AddToEndSingleStrategy, beforeApply removes any earlier queued command of the same
        // class and appends this one, so only the latest showEmptyProgress value is replayed.
        viewCommands.beforeApply(command)
        // With no view attached the call stops here and the command stays queued; afterApply is
        // skipped, which only matters for strategies that act in it.
        if (hasNotView()) return
        views.forEach { it.showEmptyProgress(show) }
        viewCommands.afterApply(command)
    }

    inner class ShowEmptyErrorCommand(val show: Boolean) : ViewCommand<PaymentsHistoryView>("showEmptyError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PaymentsHistoryView) = view.showEmptyError(show)
    }

    override fun showEmptyError(show: Boolean) {
        val command = ShowEmptyErrorCommand(show)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showEmptyError(show) }
        viewCommands.afterApply(command)
    }

    inner class ShowEmptyViewCommand(val show: Boolean) : ViewCommand<PaymentsHistoryView>("showEmptyView", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PaymentsHistoryView) = view.showEmptyView(show)
    }

    override fun showEmptyView(show: Boolean) {
        val command = ShowEmptyViewCommand(show)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showEmptyView(show) }
        viewCommands.afterApply(command)
    }

    inner class ShowDataCommand(val show: Boolean, val items: List<PaymentHistoryModel>) : ViewCommand<PaymentsHistoryView>("showData", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PaymentsHistoryView) = view.showData(show, items)
    }

    /**
     * For example, showData(true, A) then showData(true, B) with no view attached leaves only the
     * B command queued, so a view that attaches draws B once and never sees A.
     */
    override fun showData(show: Boolean, items: List<PaymentHistoryModel>) {
        val command = ShowDataCommand(show, items)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showData(show, items) }
        viewCommands.afterApply(command)
    }

    inner class ShowRefreshProgressCommand(val show: Boolean) : ViewCommand<PaymentsHistoryView>("showRefreshProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PaymentsHistoryView) = view.showRefreshProgress(show)
    }

    override fun showRefreshProgress(show: Boolean) {
        val command = ShowRefreshProgressCommand(show)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showRefreshProgress(show) }
        viewCommands.afterApply(command)
    }

    inner class ShowPageProgressCommand(val show: Boolean) : ViewCommand<PaymentsHistoryView>("showPageProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PaymentsHistoryView) = view.showPageProgress(show)
    }

    override fun showPageProgress(show: Boolean) {
        val command = ShowPageProgressCommand(show)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showPageProgress(show) }
        viewCommands.afterApply(command)
    }

    inner class SetDateCommand(val date: String) : ViewCommand<PaymentsHistoryView>("setDate", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PaymentsHistoryView) = view.setDate(date)
    }

    override fun setDate(date: String) {
        val command = SetDateCommand(date)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.setDate(date) }
        viewCommands.afterApply(command)
    }

    inner class ShowResetFilterCommand(val show: Boolean) : ViewCommand<PaymentsHistoryView>("showResetFilter", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PaymentsHistoryView) = view.showResetFilter(show)
    }

    override fun showResetFilter(show: Boolean) {
        val command = ShowResetFilterCommand(show)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showResetFilter(show) }
        viewCommands.afterApply(command)
    }

    /**
     * Unlike the commands above, this one uses OneExecutionStateStrategy, matching the override in
     * PaymentsHistoryView.
     */
    inner class ShowYearFilterCommand(val year: Int) : ViewCommand<PaymentsHistoryView>("showYearFilter", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PaymentsHistoryView) = view.showYearFilter(year)
    }

    /**
     * beforeApply queues the command. If a view is attached, the filter is shown now and
     * afterApply removes the command, so a view that attaches later, for example after recreation,
     * does not reopen the year filter. With no view attached, the command stays queued until a
     * view attaches.
     */
    override fun showYearFilter(year: Int) {
        val command = ShowYearFilterCommand(year)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showYearFilter(year) }
        viewCommands.afterApply(command)
    }

    inner class ShowMonthFilterCommand(val year: Int, val month: Int) : ViewCommand<PaymentsHistoryView>("showMonthFilter", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PaymentsHistoryView) = view.showMonthFilter(year, month)
    }

    /**
     * Uses the same one-shot handling as showYearFilter, with both year and month kept in the
     * command for replay.
     */
    override fun showMonthFilter(year: Int, month: Int) {
        val command = ShowMonthFilterCommand(year, month)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showMonthFilter(year, month) }
        viewCommands.afterApply(command)
    }
}
