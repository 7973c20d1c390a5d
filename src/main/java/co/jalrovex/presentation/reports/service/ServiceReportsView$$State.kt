/*
 * Records every view call as a Moxy command, so views that attach later, or re-attach, get the
 * current screen state replayed. Each method builds a command and lets viewCommands record it
 * under the command's strategy. It returns early when no view is attached, leaving the command
 * stored for replay; otherwise it forwards the call to all attached views and then reports
 * afterApply. With AddToEndSingleStrategy only the newest command of each type is kept. For
 * example, showLoading(true) followed by showLoading(false) leaves just the false command to
 * replay.
 */
package co.jalrovex.presentation.reports.service

import co.jalrovex.domain.InternetServiceEntity
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

class `ServiceReportsView$$State` : MvpViewState<ServiceReportsView>(), ServiceReportsView {
    override fun setData(services: List<InternetServiceEntity>) {
        val command = SetDataCommand(services)
        viewCommands.beforeApply(command)
        // Returning here skips afterApply, yet the command recorded by beforeApply stays queued
        // for the next view that attaches.
        if (hasNotView()) return
        views.forEach { it.setData(services) }
        viewCommands.afterApply(command)
    }

    override fun showLoading(show: Boolean) {
        val command = ShowLoadingCommand(show)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showLoading(show) }
        viewCommands.afterApply(command)
    }

    override fun showError(show: Boolean) {
        val command = ShowErrorCommand(show)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showError(show) }
        viewCommands.afterApply(command)
    }

    /**
     * Replayed through apply when a view attaches; the tag names the view method it calls.
     */
    inner class ShowErrorCommand(val show: Boolean) : ViewCommand<ServiceReportsView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ServiceReportsView) {
            view.showError(show)
        }
    }

    inner class ShowLoadingCommand(val show: Boolean) : ViewCommand<ServiceReportsView>("showLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ServiceReportsView) {
            view.showLoading(show)
        }
    }

    inner class SetDataCommand(val services: List<InternetServiceEntity>) : ViewCommand<ServiceReportsView>("setData", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ServiceReportsView) {
            view.setData(services)
        }
    }
}
