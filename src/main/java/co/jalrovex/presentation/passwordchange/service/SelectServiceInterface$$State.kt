/*
 * Queues and forwards calls made on SelectServiceInterface so the service list screen can be
 * rebuilt when a view reattaches. Each method builds a command, records it through beforeApply,
 * passes the call to every attached view and then calls afterApply. All four commands use
 * AddToEndSingleStrategy, so the queue holds at most one command of each type, the most recent.
 */
package co.jalrovex.presentation.passwordchange.service

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

class `SelectServiceInterface$$State` : MvpViewState<SelectServiceInterface>(), SelectServiceInterface {
    override fun setData(items: List<String>) {
        val command = SetDataCommand(items)
        // beforeApply comes before the hasNotView check, so with no view attached the call is
        // still stored for replay; setData with three items followed by setData with two leaves
        // only the two-item command.
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (ssi in views) {
            ssi.setData(items)
        }
        viewCommands.afterApply(command)
    }

    inner class SetDataCommand(val items: List<String>) :
        ViewCommand<SelectServiceInterface>("setData", AddToEndSingleStrategy::class.java) {
        override fun apply(ssi: SelectServiceInterface) {
            ssi.setData(items)
        }
    }

    override fun showLoading(show: Boolean) {
        val command = ShowLoadingCommand(show)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (ssi in views) {
            ssi.showLoading(show)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowLoadingCommand(val show: Boolean) :
        ViewCommand<SelectServiceInterface>("showLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(ssi: SelectServiceInterface) {
            ssi.showLoading(show)
        }
    }

    override fun showError(show: Boolean) {
        val command = ShowErrorCommand(show)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (ssi in views) {
            ssi.showError(show)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowErrorCommand(val show: Boolean) :
        ViewCommand<SelectServiceInterface>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(ssi: SelectServiceInterface) {
            ssi.showError(show)
        }
    }

    /**
     * A null item is queued too and replaces any earlier selection command, so a reattached view
     * sees the selection cleared.
     */
    override fun setSelectService(item: String?) {
        val command = SetSelectServiceCommand(item)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (ssi in views) {
            ssi.setSelectService(item)
        }
        viewCommands.afterApply(command)
    }

    inner class SetSelectServiceCommand(val item: String?) :
        ViewCommand<SelectServiceInterface>("setSelectService", AddToEndSingleStrategy::class.java) {
        override fun apply(ssi: SelectServiceInterface) {
            ssi.setSelectService(item)
        }
    }
}
