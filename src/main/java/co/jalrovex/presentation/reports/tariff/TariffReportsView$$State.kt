/*
 * Records tariff view calls as Moxy commands, so views attaching later get the current state
 * replayed. Each method records its command via beforeApply. With no view attached it returns
 * early, keeping the command queued; otherwise it calls every attached view and then reports
 * afterApply. AddToEndSingleStrategy keeps only the newest command of each type. For example,
 * after showError(true) and then showError(false), only the false command is replayed.
 */
package co.jalrovex.presentation.reports.tariff

import co.jalrovex.domain.TariffHistoryEntity
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

class `TariffReportsView$$State` : MvpViewState<TariffReportsView>(), TariffReportsView {
    override fun showLoader(state: Boolean) {
        val command = ShowLoaderCommand(state)
        viewCommands.beforeApply(command)
        // Returning here skips afterApply, but the recorded command stays queued for the next view
        // that attaches.
        if (hasNotView()) return
        views.forEach { it.showLoader(state) }
        viewCommands.afterApply(command)
    }

    override fun showError(state: Boolean) {
        val command = ShowErrorCommand(state)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showError(state) }
        viewCommands.afterApply(command)
    }

    override fun setTariffs(tariffs: List<TariffHistoryEntity>) {
        val command = SetTariffsCommand(tariffs)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.setTariffs(tariffs) }
        viewCommands.afterApply(command)
    }

    /**
     * The same list reference is kept for replay, so a re-attached view receives it again through
     * apply.
     */
    inner class SetTariffsCommand(val tariffs: List<TariffHistoryEntity>) : ViewCommand<TariffReportsView>("setTariffs", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TariffReportsView) {
            view.setTariffs(tariffs)
        }
    }

    inner class ShowErrorCommand(val state: Boolean) : ViewCommand<TariffReportsView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TariffReportsView) {
            view.showError(state)
        }
    }

    inner class ShowLoaderCommand(val state: Boolean) : ViewCommand<TariffReportsView>("showLoader", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TariffReportsView) {
            view.showLoader(state)
        }
    }
}
