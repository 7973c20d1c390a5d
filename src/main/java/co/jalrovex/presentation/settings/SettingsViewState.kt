/*
 * Queues settings screen commands and forwards them, so each attached view gets a call now and a
 * view that attaches later gets it replayed. Every public method wraps its argument in a command
 * object and hands it to the command queue. It then calls the matching method on each attached
 * view and tells the queue the command was applied. The inner command classes carry the argument,
 * a tag and a strategy class, and the strategy decides which earlier commands a new one pushes out
 * of the queue.
 */
package co.jalrovex.presentation.settings

import co.jalrovex.domain.ContractEntity
import co.jalrovex.presentation.DesignFeatureState
import co.jalrovex.presentation.models.AutoPayState
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndSingleTagStrategy

class `SettingsView$$State` : MvpViewState<SettingsView>(), SettingsView {

    override fun setSelectedContract(contract: ContractEntity) {
        val command = SetSelectedContractCommand(contract)
        // beforeApply runs even when no view is attached, so the command is stored and replayed on
        // the next attach. Moving it below the view check would lose calls made while the screen
        // is detached.
        viewCommands.beforeApply(command)

        // With no view attached the method stops here and afterApply is skipped, while the command
        // stays queued for replay.
        if (hasNotView()) {
            return
        }

        // Every attached view receives the call, so with two views attached both get the same
        // contract.
        for (view in views) {
            view.setSelectedContract(contract)
        }

        // afterApply runs only once all attached views have the call, giving the strategy its
        // after-delivery step. Each of the other methods repeats this same sequence.
        viewCommands.afterApply(command)
    }

    override fun setContractLoading() {
        val command = SetContractLoadingCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setContractLoading()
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

    override fun setNotificationReceiveState(state: Boolean) {
        val command = SetNotificationReceiveStateCommand(state)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setNotificationReceiveState(state)
        }

        viewCommands.afterApply(command)
    }

    override fun showNotificationSettingLoader(state: Boolean) {
        val command = ShowNotificationSettingLoaderCommand(state)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showNotificationSettingLoader(state)
        }

        viewCommands.afterApply(command)
    }

    override fun setAutoPayState(state: AutoPayState) {
        val command = SetAutoPayStateCommand(state)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setAutoPayState(state)
        }

        viewCommands.afterApply(command)
    }

    override fun showOverlayProgress(show: Boolean) {
        val command = ShowOverlayProgressCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showOverlayProgress(show)
        }

        viewCommands.afterApply(command)
    }

    override fun setUserName(userName: String?) {
        val command = SetUserNameCommand(userName)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setUserName(userName)
        }

        viewCommands.afterApply(command)
    }


    /**
     * The three contract commands share the tag contract with the tag strategy, so queuing one
     * removes any earlier one of the three. After loading and then error, only the error is
     * replayed.
     */
    inner class SetSelectedContractCommand(val contract: ContractEntity) :
        ViewCommand<SettingsView>("contract", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: SettingsView) {
            view.setSelectedContract(contract)
        }
    }

    inner class SetContractLoadingCommand :
        ViewCommand<SettingsView>("contract", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: SettingsView) {
            view.setContractLoading()
        }
    }

    inner class SetContractErrorCommand :
        ViewCommand<SettingsView>("contract", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: SettingsView) {
            view.setContractError()
        }
    }

    /**
     * This command and the ones below use the single strategy, which replaces an earlier command
     * of the same kind. A view attaching after setState(a) and setState(b) therefore sees only b.
     * The tag string is the method name.
     */
    inner class SetStateCommand(val state: DesignFeatureState) :
        ViewCommand<SettingsView>("setState", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SettingsView) {
            view.setState(state)
        }
    }

    inner class SetNotificationReceiveStateCommand(val state: Boolean) :
        ViewCommand<SettingsView>("setNotificationReceiveState", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SettingsView) {
            view.setNotificationReceiveState(state)
        }
    }

    inner class ShowNotificationSettingLoaderCommand(val state: Boolean) :
        ViewCommand<SettingsView>("showNotificationSettingLoader", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SettingsView) {
            view.showNotificationSettingLoader(state)
        }
    }

    /**
     * The command keeps the AutoPayState object it was given and passes that same object on
     * replay.
     */
    inner class SetAutoPayStateCommand(val state: AutoPayState) :
        ViewCommand<SettingsView>("setAutoPayState", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SettingsView) {
            view.setAutoPayState(state)
        }
    }

    inner class ShowOverlayProgressCommand(val show: Boolean) :
        ViewCommand<SettingsView>("showOverlayProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SettingsView) {
            view.showOverlayProgress(show)
        }
    }

    /**
     * A null user name is queued and replayed like any other value.
     */
    inner class SetUserNameCommand(val userName: String?) :
        ViewCommand<SettingsView>("setUserName", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SettingsView) {
            view.setUserName(userName)
        }
    }
}
