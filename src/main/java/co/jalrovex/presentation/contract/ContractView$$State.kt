/*
 * Queues every ContractView call as a Moxy command, forwards it to all attached views, and lets
 * each command's strategy decide what is kept for views that attach later. Every override builds
 * its command and passes it to beforeApply so the strategy can edit the queue. It stops when no
 * view is attached, and otherwise calls each view before afterApply. The contract calls share one
 * tag and the contract-details calls share another, so within each group the loading, error and
 * content calls replace one another and a reattached view sees only that section's latest state.
 * Dialog and picker calls run once, while setState and overlay progress keep their latest value.
 */
package co.jalrovex.presentation.contract

import co.jalrovex.domain.ContractEntity
import co.jalrovex.presentation.DesignFeatureState
import co.jalrovex.presentation.models.ContractDetailsModel
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import org.joda.time.DateTime

class `ContractView$$State` : MvpViewState<ContractView>(), ContractView {
    override fun setState(state: DesignFeatureState) {
        val command = SetStateCommand(state)
        viewCommands.beforeApply(command)
        // Skipping afterApply when no view is attached keeps one-execution commands such as the
        // detach dialog in the queue, so they fire once on the next attach instead of being lost.
        if (hasNotView()) return
        views.forEach { it.setState(state) }
        viewCommands.afterApply(command)
    }

    override fun setSelectedContract(contract: ContractEntity) {
        val command = SetSelectedContractCommand(contract)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.setSelectedContract(contract) }
        viewCommands.afterApply(command)
    }

    override fun setContractLoading() {
        val command = SetContractLoadingCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.setContractLoading() }
        viewCommands.afterApply(command)
    }

    override fun setContractError() {
        val command = SetContractErrorCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.setContractError() }
        viewCommands.afterApply(command)
    }

    override fun showContractDetails(details: ContractDetailsModel) {
        val command = ShowContractDetailsCommand(details)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showContractDetails(details) }
        viewCommands.afterApply(command)
    }

    override fun showContractDetailsLoading() {
        val command = ShowContractDetailsLoadingCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showContractDetailsLoading() }
        viewCommands.afterApply(command)
    }

    override fun showContractDetailsError() {
        val command = ShowContractDetailsErrorCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showContractDetailsError() }
        viewCommands.afterApply(command)
    }

    override fun showDetachContractDialog(contractName: String) {
        val command = ShowDetachContractDialogCommand(contractName)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showDetachContractDialog(contractName) }
        viewCommands.afterApply(command)
    }

    override fun showOverlayProgress(show: Boolean) {
        val command = ShowOverlayProgressCommand(show)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showOverlayProgress(show) }
        viewCommands.afterApply(command)
    }

    override fun showBirthdayPicker(selectedDate: DateTime) {
        val command = ShowBirthdayPickerCommand(selectedDate)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showBirthdayPicker(selectedDate) }
        viewCommands.afterApply(command)
    }

    override fun showQrDialog(url: String) {
        val command = ShowQrDialogCommand(url)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showQrDialog(url) }
        viewCommands.afterApply(command)
    }

    /**
     * AddToEndSingleStrategy matches by command class, so the tag string here does not affect
     * replacement, and only the last setState call is replayed.
     */
    inner class SetStateCommand(val state: DesignFeatureState) :
        ViewCommand<ContractView>(
            "setState",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: ContractView) = view.setState(state)
    }

    /**
     * This command is matched by the "contract" tag rather than by class: if setContractLoading
     * and then setSelectedContract are called while detached, the queue keeps only the
     * selected-contract command, so a reattached view skips the loader.
     */
    inner class SetSelectedContractCommand(val contract: ContractEntity) :
        ViewCommand<ContractView>(
            "contract",
            AddToEndSingleTagStrategy::class.java
        ) {
        override fun apply(view: ContractView) = view.setSelectedContract(contract)
    }

    inner class SetContractLoadingCommand :
        ViewCommand<ContractView>(
            "contract",
            AddToEndSingleTagStrategy::class.java
        ) {
        override fun apply(view: ContractView) = view.setContractLoading()
    }

    inner class SetContractErrorCommand :
        ViewCommand<ContractView>(
            "contract",
            AddToEndSingleTagStrategy::class.java
        ) {
        override fun apply(view: ContractView) = view.setContractError()
    }

    /**
     * The "contract_details" tag is separate from "contract", so a pending details error does not
     * remove the selected contract, and the two sections are replayed independently.
     */
    inner class ShowContractDetailsCommand(val details: ContractDetailsModel) :
        ViewCommand<ContractView>(
            "contract_details",
            AddToEndSingleTagStrategy::class.java
        ) {
        override fun apply(view: ContractView) = view.showContractDetails(details)
    }

    inner class ShowContractDetailsLoadingCommand :
        ViewCommand<ContractView>(
            "contract_details",
            AddToEndSingleTagStrategy::class.java
        ) {
        override fun apply(view: ContractView) = view.showContractDetailsLoading()
    }

    inner class ShowContractDetailsErrorCommand :
        ViewCommand<ContractView>(
            "contract_details",
            AddToEndSingleTagStrategy::class.java
        ) {
        override fun apply(view: ContractView) = view.showContractDetailsError()
    }

    /**
     * The command is queued in beforeApply and removed in afterApply after delivery, so the dialog
     * appears once and is not shown again when a view reattaches.
     */
    inner class ShowDetachContractDialogCommand(val contractName: String) :
        ViewCommand<ContractView>(
            "showDetachContractDialog",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: ContractView) = view.showDetachContractDialog(contractName)
    }

    /**
     * Keeping only the latest value means a reattached view restores the overlay as it was last
     * set: show(true) followed by show(false) leaves just false.
     */
    inner class ShowOverlayProgressCommand(val show: Boolean) :
        ViewCommand<ContractView>(
            "showOverlayProgress",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: ContractView) = view.showOverlayProgress(show)
    }

    /**
     * The DateTime is held in the command until delivery, so a picker requested while detached
     * opens with that date on attach.
     */
    inner class ShowBirthdayPickerCommand(val selectedDate: DateTime) :
        ViewCommand<ContractView>(
            "showBirthdayPicker",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: ContractView) = view.showBirthdayPicker(selectedDate)
    }

    /**
     * This uses the same once-only handling as the birthday picker, and the url is held in the
     * command until a view receives it.
     */
    inner class ShowQrDialogCommand(val url: String) :
        ViewCommand<ContractView>(
            "showQrDialog",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: ContractView) = view.showQrDialog(url)
    }
}
