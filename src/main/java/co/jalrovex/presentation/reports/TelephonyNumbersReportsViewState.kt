/*
 * Implements TelephonyNumbersReportsView as a Moxy view state that buffers commands. Each method
 * wraps its argument in a command and registers it in viewCommands. It then forwards the call to
 * every attached view and finally calls afterApply. With no view attached it returns right after
 * registering, so the command waits to be replayed when a view attaches. Because of the command
 * tags and AddToEndSingleStrategy, a newer call of the same method replaces the older queued one.
 */
package co.jalrovex.presentation.reports

import co.jalrovex.domain.PhoneNumberEntity

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

class `TelephonyNumbersReportsView$$State` :
    MvpViewState<TelephonyNumbersReportsView>(),
    TelephonyNumbersReportsView {
    override fun setData(phoneNumbers: List<PhoneNumberEntity>) {
        val setDataCommand = SetDataCommand(phoneNumbers)
        // beforeApply has to come before the hasNotView check; otherwise a call made while no view
        // is attached would be dropped instead of replayed later.
        viewCommands.beforeApply(setDataCommand)
        if (hasNotView()) return

        for (view in views) {
            view.setData(phoneNumbers)
        }
        viewCommands.afterApply(setDataCommand)
    }

    override fun showLoading(show: Boolean) {
        val showLoadingCommand = ShowLoadingCommand(show)
        viewCommands.beforeApply(showLoadingCommand)
        if (hasNotView()) return

        for (view in views) {
            view.showLoading(show)
        }
        viewCommands.afterApply(showLoadingCommand)
    }

    override fun showError(show: Boolean) {
        val showErrorCommand = ShowErrorCommand(show)
        viewCommands.beforeApply(showErrorCommand)
        if (hasNotView()) return

        for (view in views) {
            view.showError(show)
        }
        viewCommands.afterApply(showErrorCommand)
    }

    /**
     * Holds the list reference so that a replay to a newly attached view repeats setData with the
     * same data.
     */
    inner class SetDataCommand(val phoneNumbers: List<PhoneNumberEntity>) :
        ViewCommand<TelephonyNumbersReportsView>(
            "setData",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: TelephonyNumbersReportsView) {
            view.setData(phoneNumbers)
        }
    }

    /**
     * A replay restores the last spinner state. For example, showLoading(true) followed by
     * showLoading(false) leaves only the false command queued.
     */
    inner class ShowLoadingCommand(val show: Boolean) :
        ViewCommand<TelephonyNumbersReportsView>(
            "showLoading",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: TelephonyNumbersReportsView) {
            view.showLoading(show)
        }
    }

    inner class ShowErrorCommand(val show: Boolean) :
        ViewCommand<TelephonyNumbersReportsView>(
            "showError",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: TelephonyNumbersReportsView) {
            view.showError(show)
        }
    }
}
