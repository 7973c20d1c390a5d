/*
 * Stands between the presenter and its views: each call becomes a command that is recorded and
 * then forwarded to the attached views. Moxy replays the recorded commands to views that attach
 * later. Each method runs in the same order: build the command, beforeApply it into the queue,
 * stop if no view is attached, call each view, then afterApply. Queuing before the view check
 * means a call made while detached still reaches the next attached view.
 */
package co.jalrovex.presentation.contractphones.list

import co.jalrovex.domain.ContactPhoneEntity
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndSingleTagStrategy

internal class `ContractPhonesView$$State` : MvpViewState<ContractPhonesView>(), ContractPhonesView {

    override fun showLoading() {
        val command = ShowLoadingCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showLoading() }
        viewCommands.afterApply(command)
    }

    override fun showPhones(phones: List<ContactPhoneEntity>) {
        // The command keeps the list reference it is given; the presenter passes its own phones
        // list, which it later clears and refills in place.
        val command = ShowPhonesCommand(phones)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showPhones(phones) }
        viewCommands.afterApply(command)
    }

    override fun showError() {
        val command = ShowErrorCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showError() }
        viewCommands.afterApply(command)
    }

    override fun showOverlayProgress(show: Boolean) {
        val command = ShowOverlayProgressCommand(show)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showOverlayProgress(show) }
        viewCommands.afterApply(command)
    }


    /**
     * The shared tag "phones" makes a later ShowPhonesCommand or ShowErrorCommand replace this one
     * in the queue.
     */
    inner class ShowLoadingCommand
        : ViewCommand<ContractPhonesView>(
            "phones",
            AddToEndSingleTagStrategy::class.java
    ) {
        override fun apply(view: ContractPhonesView) {
            view.showLoading()
        }
    }

    inner class ShowPhonesCommand(val phones: List<ContactPhoneEntity>,)
        : ViewCommand<ContractPhonesView>(
            "phones",
            AddToEndSingleTagStrategy::class.java
    ) {
        override fun apply(view: ContractPhonesView) {
            view.showPhones(phones)
        }
    }

    inner class ShowErrorCommand
        : ViewCommand<ContractPhonesView>(
            "phones",
            AddToEndSingleTagStrategy::class.java
    ) {
        override fun apply(view: ContractPhonesView) {
            view.showError()
        }
    }

    /**
     * Calling showOverlayProgress(true) and then showOverlayProgress(false) leaves only the false
     * command to replay, so a view that reattaches gets no stuck overlay.
     */
    inner class ShowOverlayProgressCommand(val show: Boolean,)
        : ViewCommand<ContractPhonesView>(
            "showOverlayProgress",
            AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: ContractPhonesView) {
            view.showOverlayProgress(show)
        }
    }

}
