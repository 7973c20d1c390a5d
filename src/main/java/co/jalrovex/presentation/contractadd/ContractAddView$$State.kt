/*
 * Moxy view state for ContractAddView: showLoading records a command and forwards the call to
 * every attached view, so a view that attaches later still gets the latest loading flag.
 */
package co.jalrovex.presentation.contractadd

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

class `ContractAddView$$State` : MvpViewState<ContractAddView>(), ContractAddView {
    override fun showLoading(state: Boolean) {
        val showLoadingCommand = ShowLoadingCommand(state)
        viewCommands.beforeApply(showLoadingCommand)

        // With no view attached, the command stays in the queue that beforeApply updated and is
        // replayed on the next attach.
        if (hasNotView()) return

        views.forEach { it.showLoading(state) }
        viewCommands.afterApply(showLoadingCommand)

    }

    inner class ShowLoadingCommand(val state: Boolean) :
        ViewCommand<ContractAddView>("showLoading", AddToEndSingleStrategy::class.java) {

        override fun apply(view: ContractAddView) {
            view.showLoading(state)
        }
    }

}
