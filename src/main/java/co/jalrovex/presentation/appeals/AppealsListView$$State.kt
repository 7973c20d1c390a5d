/*
 * Records every AppealsListView call as a command before forwarding it to attached views, so the
 * latest state can be replayed when a view attaches. The list, loading and error commands share
 * one tag and replace one another. Refresh progress is tracked separately under its own tag.
 */
package co.jalrovex.presentation.appeals

import co.jalrovex.presentation.models.appeals.AppealModel
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndSingleTagStrategy

class `AppealsListView$$State` : MvpViewState<AppealsListView>(), AppealsListView {

    override fun showAppeals(appeals: List<AppealModel>) {
        val command = ShowAppealsCommand(appeals)
        // beforeApply stores the command according to its strategy even when no view is attached.
        // The early return then leaves it only queued, for replay on the next attach.
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showAppeals(appeals) }
        // afterApply lets the strategy adjust the queue once the command has reached every view.
        viewCommands.afterApply(command)
    }

    override fun showLoading() {
        val command = ShowLoadingCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showLoading() }
        viewCommands.afterApply(command)
    }

    override fun showError() {
        val command = ShowErrorCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showError() }
        viewCommands.afterApply(command)
    }

    override fun showRefreshProgress(show: Boolean) {
        val command = ShowRefreshProgressCommand(show)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showRefreshProgress(show) }
        viewCommands.afterApply(command)
    }

    /**
     * The shared tag "appeals" with AddToEndSingleTagStrategy removes any earlier command with
     * that tag. After showLoading then showAppeals, only showAppeals is replayed.
     */
    inner class ShowAppealsCommand(val appeals: List<AppealModel>) : ViewCommand<AppealsListView>(
        "appeals", AddToEndSingleTagStrategy::class.java
    ) {
        override fun apply(view: AppealsListView) { view.showAppeals(appeals) }
    }

    inner class ShowLoadingCommand : ViewCommand<AppealsListView>(
        "appeals", AddToEndSingleTagStrategy::class.java
    ) {
        override fun apply(view: AppealsListView) { view.showLoading() }
    }

    inner class ShowErrorCommand : ViewCommand<AppealsListView>(
        "appeals", AddToEndSingleTagStrategy::class.java
    ) {
        override fun apply(view: AppealsListView) { view.showError() }
    }

    /**
     * A separate tag with AddToEndSingleStrategy keeps only the last progress command, independent
     * of the list state.
     */
    inner class ShowRefreshProgressCommand(val show: Boolean) : ViewCommand<AppealsListView>(
        "showRefreshProgress", AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: AppealsListView) { view.showRefreshProgress(show) }
    }
}
