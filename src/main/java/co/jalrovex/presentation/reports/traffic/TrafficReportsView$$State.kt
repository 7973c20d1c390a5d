/*
 * Queues every TrafficReportsView call as a command object and passes it on to whichever views are
 * attached, so a view that attaches later can be brought up to date by replaying the queue. Each
 * override follows the same order: it builds the command, hands it to viewCommands.beforeApply so
 * the strategy places it in the queue, stops if no view is attached, calls the method on each
 * attached view, then calls viewCommands.afterApply. Every command uses AddToEndSingleStrategy, so
 * the queue keeps only the latest call of each kind. The inner command classes carry the arguments
 * and make the same view call again in apply.
 */
package co.jalrovex.presentation.reports.traffic

import co.jalrovex.domain.TrafficEntity
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

// Records each view call as a command and forwards it to the attached views.
class `TrafficReportsView$$State` : MvpViewState<TrafficReportsView>(), TrafficReportsView {

    /**
     * The command is queued before the view check, so the filter list and selection still reach a
     * view that attaches after this call; calling this twice leaves only the second services and
     * selected pair in the queue.
     */
    override fun showServicesFilter(services: List<String>, selected: String) {
        val command = ShowServicesFilterCommand(services, selected)
        viewCommands.beforeApply(command)

        // Returning here also skips afterApply, so the command stays exactly where beforeApply put
        // it.
        if (hasNotView()) return

        views.forEach { it.showServicesFilter(services, selected) }

        // afterApply runs only after the views have received the call, which lets the strategy
        // adjust the queue after delivery; with AddToEndSingleStrategy the command stays queued
        // for replay.
        viewCommands.afterApply(command)
    }

    override fun showYearFilter(year: Int) {
        val command = ShowYearFilterCommand(year)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showYearFilter(year) }

        viewCommands.afterApply(command)
    }

    /**
     * Year and month travel in one command, so a replay restores them as a pair;
     * showMonthFilter(2, 1) followed by showMonthFilter(2, 5) leaves only the (2, 5) command
     * queued.
     */
    override fun showMonthFilter(year: Int, month: Int) {
        val command = ShowMonthFilterCommand(year, month)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showMonthFilter(year, month) }

        viewCommands.afterApply(command)
    }

    override fun showResetFilter(show: Boolean) {
        val command = ShowResetFilterCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showResetFilter(show) }

        viewCommands.afterApply(command)
    }

    override fun setDate(date: String) {
        val command = SetDateCommand(date)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.setDate(date) }

        viewCommands.afterApply(command)
    }

    /**
     * showData(true, list) followed by showData(false, list) leaves only the false call queued, so
     * a newly attached view gets the hidden state and not the earlier data.
     */
    override fun showData(show: Boolean, traffics: List<TrafficEntity>) {
        val command = ShowDataCommand(show, traffics)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showData(show, traffics) }

        viewCommands.afterApply(command)
    }

    override fun showEmptyView(show: Boolean) {
        val command = ShowEmptyViewCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showEmptyView(show) }

        viewCommands.afterApply(command)
    }

    override fun showEmptyProgress(show: Boolean) {
        val command = ShowEmptyProgressCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showEmptyProgress(show) }

        viewCommands.afterApply(command)
    }

    /**
     * Each progress flag has its own command class, so a new refresh-progress call replaces only
     * the queued refresh-progress command and leaves queued page-progress or empty-progress
     * commands in place.
     */
    override fun showRefreshProgress(show: Boolean) {
        val command = ShowRefreshProgressCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showRefreshProgress(show) }

        viewCommands.afterApply(command)
    }

    override fun showPageProgress(show: Boolean) {
        val command = ShowPageProgressCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showPageProgress(show) }

        viewCommands.afterApply(command)
    }

    override fun showEmptyError(show: Boolean) {
        val command = ShowEmptyErrorCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showEmptyError(show) }

        viewCommands.afterApply(command)
    }

    /**
     * Each inner command stores the arguments of one call, and apply repeats that call on a view
     * during replay; the string passed to ViewCommand is the command's tag.
     */
    inner class ShowServicesFilterCommand(val services: List<String>, val selected: String) :
        ViewCommand<TrafficReportsView>("showServicesFilter", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TrafficReportsView) = view.showServicesFilter(services, selected)
    }

    inner class ShowYearFilterCommand(val year: Int) :
        ViewCommand<TrafficReportsView>("showYearFilter", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TrafficReportsView) = view.showYearFilter(year)
    }

    inner class ShowMonthFilterCommand(val year: Int, val month: Int) :
        ViewCommand<TrafficReportsView>("showMonthFilter", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TrafficReportsView) = view.showMonthFilter(year, month)
    }

    inner class ShowResetFilterCommand(val show: Boolean) :
        ViewCommand<TrafficReportsView>("showResetFilter", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TrafficReportsView) = view.showResetFilter(show)
    }

    inner class SetDateCommand(val date: String) :
        ViewCommand<TrafficReportsView>("setDate", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TrafficReportsView) = view.setDate(date)
    }

    /**
     * The list reference is stored as passed, without a copy, so a replay shows whatever the list
     * holds at replay time.
     */
    inner class ShowDataCommand(val show: Boolean, val traffics: List<TrafficEntity>) :
        ViewCommand<TrafficReportsView>("showData", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TrafficReportsView) = view.showData(show, traffics)
    }

    inner class ShowEmptyViewCommand(val show: Boolean) :
        ViewCommand<TrafficReportsView>("showEmptyView", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TrafficReportsView) = view.showEmptyView(show)
    }

    inner class ShowEmptyProgressCommand(val show: Boolean) :
        ViewCommand<TrafficReportsView>("showEmptyProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TrafficReportsView) = view.showEmptyProgress(show)
    }

    inner class ShowRefreshProgressCommand(val show: Boolean) :
        ViewCommand<TrafficReportsView>("showRefreshProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TrafficReportsView) = view.showRefreshProgress(show)
    }

    inner class ShowPageProgressCommand(val show: Boolean) :
        ViewCommand<TrafficReportsView>("showPageProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TrafficReportsView) = view.showPageProgress(show)
    }

    /**
     * Error visibility has its own command, apart from the empty-view and progress flags, so a
     * replay restores each of these states separately.
     */
    inner class ShowEmptyErrorCommand(val show: Boolean) :
        ViewCommand<TrafficReportsView>("showEmptyError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TrafficReportsView) = view.showEmptyError(show)
    }
}
