/*
 * Moxy view-state proxy for UnblockContractView: each call wraps its arguments in a command,
 * records it in viewCommands, then forwards it to every attached view, so a view that attaches
 * later gets the recorded commands replayed. All three commands share the block_status tag under
 * AddToEndSingleTagStrategy, so only the newest of loading, error or block info is kept.
 */
package co.jalrovex.presentation.block

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleTagStrategy

class `UnblockContractView$$State` : MvpViewState<UnblockContractView>(), UnblockContractView {

    override fun showLoading() {
        val command = ShowLoadingCommand()
        viewCommands.beforeApply(command)

        // Without an attached view the command is still recorded by beforeApply, and afterApply is
        // skipped.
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

    override fun showBlockInfo(dateFrom: String, dateTo: String) {
        val command = ShowBlockInfoCommand(dateFrom, dateTo)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showBlockInfo(dateFrom, dateTo) }

        viewCommands.afterApply(command)
    }

    inner class ShowLoadingCommand :
        ViewCommand<UnblockContractView>("block_status", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: UnblockContractView) {
            view.showLoading()
        }
    }

    inner class ShowErrorCommand :
        ViewCommand<UnblockContractView>("block_status", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: UnblockContractView) {
            view.showError()
        }
    }

    /**
     * Keeps both date strings so the command can be reapplied to a view that attaches later.
     */
    inner class ShowBlockInfoCommand(val dateFrom: String, val dateTo: String) :
        ViewCommand<UnblockContractView>("block_status", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: UnblockContractView) {
            view.showBlockInfo(dateFrom, dateTo)
        }
    }

}
