/*
 * Stands between the support presenter and its SupportView instances. Each of the four view
 * methods wraps its arguments in a command and lets the queue's strategy place it. Then, if a view
 * is attached, the method calls every attached view and lets the strategy react again. Contract
 * commands displace one another, and state commands displace only earlier state commands. After
 * any sequence of calls, the queue therefore holds at most one contract command and one state
 * command.
 */
package co.jalrovex.presentation.support

import co.jalrovex.domain.ContractEntity
import co.jalrovex.presentation.DesignFeatureState
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndSingleTagStrategy

/**
 * Queues each call as a command so a view that attaches later, or attaches again, gets the kept
 * commands replayed.
 */
class `SupportView$$State` : MvpViewState<SupportView>(), SupportView {

    override fun setContractLoading() {
        val command = SetContractLoadingCommand()
        // The command is queued before the view check, so it is kept even when no view is attached
        // and is replayed when one attaches.
        viewCommands.beforeApply(command)

        // With no view attached the method returns here, which leaves the command queued and skips
        // afterApply.
        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setContractLoading()
        }

        viewCommands.afterApply(command)
    }

    override fun setSelectedContract(contract: ContractEntity) {
        // Example: setContractLoading followed by setSelectedContract(c) leaves only this command
        // under the contract tag, so a view that attaches later shows c and not the loading state.
        val command = SetSelectedContractCommand(contract)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setSelectedContract(contract)
        }

        viewCommands.afterApply(command)
    }

    override fun setContractError() {
        val command = SetContractErrorCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setContractError()
        }

        viewCommands.afterApply(command)
    }

    override fun setState(state: DesignFeatureState) {
        val command = SetStateCommand(state)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setState(state)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The three contract commands carry the view's "contract" tag, so AddToEndSingleTagStrategy
     * keeps only the newest of them.
     */
    inner class SetContractLoadingCommand :
        ViewCommand<SupportView>("contract", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: SupportView) {
            view.setContractLoading()
        }
    }

    inner class SetSelectedContractCommand(val contract: ContractEntity) :
        ViewCommand<SupportView>("contract", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: SupportView) {
            view.setSelectedContract(contract)
        }
    }

    inner class SetContractErrorCommand :
        ViewCommand<SupportView>("contract", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: SupportView) {
            view.setContractError()
        }
    }

    /**
     * AddToEndSingleStrategy removes any earlier SetStateCommand before appending this one, so
     * only the latest state is replayed, and queued contract commands are left in place.
     */
    inner class SetStateCommand(val state: DesignFeatureState) :
        ViewCommand<SupportView>("setState", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SupportView) {
            view.setState(state)
        }
    }
}
