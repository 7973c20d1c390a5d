/*
 * Stands between the presenter and any attached HomeContractsView. Each call is wrapped as a
 * command and recorded in viewCommands before being forwarded, so a view that attaches later is
 * replayed the recorded state. Every command uses AddToEndSingleStrategy, which keeps only the
 * latest command with a given name.
 */
package co.jalrovex.presentation.homecontract

import co.jalrovex.domain.ContractEntity
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

class `HomeContractsView$$State` : MvpViewState<HomeContractsView>(), HomeContractsView {

    override fun setContracts(contracts: List<ContractEntity>) {
        val command = SetContractsCommand(contracts)
        viewCommands.beforeApply(command)
        // With no view attached, the command stays recorded for later replay, nothing is called
        // now, and afterApply is skipped.
        if (hasNotView()) return
        views.forEach { it.setContracts(contracts) }
        viewCommands.afterApply(command)
    }

    override fun setContractSelected(id: Int?) {
        val command = SetContractSelectedCommand(id)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.setContractSelected(id) }
        viewCommands.afterApply(command)
    }

    override fun showAddContractsButton(show: Boolean) {
        val command = ShowAddContractsButtonCommand(show)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showAddContractsButton(show) }
        viewCommands.afterApply(command)
    }

    inner class SetContractsCommand(
        val contracts: List<ContractEntity>
    ) : ViewCommand<HomeContractsView>("setContracts", AddToEndSingleStrategy::class.java) {
        /**
         * Runs when the recorded command is replayed onto a view that attaches after the call was
         * made.
         */
        override fun apply(view: HomeContractsView) {
            view.setContracts(contracts)
        }
    }

    inner class SetContractSelectedCommand(
        val id: Int?
    ) : ViewCommand<HomeContractsView>("setContractSelected", AddToEndSingleStrategy::class.java) {
        override fun apply(view: HomeContractsView) {
            view.setContractSelected(id)
        }
    }

    inner class ShowAddContractsButtonCommand(
        val show: Boolean
    ) : ViewCommand<HomeContractsView>("showAddContractsButton", AddToEndSingleStrategy::class.java) {
        override fun apply(view: HomeContractsView) {
            view.showAddContractsButton(show)
        }
    }
}
