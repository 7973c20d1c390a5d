/*
 * Queues AppealView commands for Moxy and forwards them to the view. Each method wraps its
 * arguments in a command, lets the command queue record it according to its strategy, calls every
 * attached view, and then marks the command applied. With no view attached, the command is only
 * stored and is replayed on attach.
 */
package co.jalrovex.presentation.appeal

import co.jalrovex.presentation.models.appeals.MessageModel
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `AppealView$$State` : MvpViewState<AppealView>(), AppealView {

    override fun showMessages(messages: List<MessageModel>) {
        val command = ShowMessagesCommand(messages)
        // Recorded before the view check so the command survives while no view is attached and can
        // be replayed later.
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showMessages(messages)
        }

        // afterApply lets the strategy drop commands that must not be replayed, such as the
        // one-shot clearInput.
        viewCommands.afterApply(command)
    }

    override fun showError() {
        val command = ShowErrorCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showError()
        }

        viewCommands.afterApply(command)
    }

    override fun showLoading() {
        val command = ShowLoadingCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showLoading()
        }

        viewCommands.afterApply(command)
    }

    override fun setTitle(title: String) {
        val command = SetTitleCommand(title)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setTitle(title)
        }

        viewCommands.afterApply(command)
    }

    override fun clearInput() {
        val command = ClearInputCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.clearInput()
        }

        viewCommands.afterApply(command)
    }


    /**
     * Loading, error and message commands share the tag "messages", so adding one removes any
     * queued command with that tag. For example, showLoading followed by showMessages leaves only
     * showMessages to replay.
     */
    inner class ShowMessagesCommand(val messages: List<MessageModel>) :
        ViewCommand<AppealView>("messages", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: AppealView) {
            view.showMessages(messages)
        }
    }
    inner class ShowErrorCommand : ViewCommand<AppealView>("messages", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: AppealView) {
            view.showError()
        }
    }
    inner class ShowLoadingCommand : ViewCommand<AppealView>("messages", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: AppealView) {
            view.showLoading()
        }
    }
    /**
     * Tagged setTitle under AddToEndSingleStrategy, so only the newest title command stays queued.
     */
    inner class SetTitleCommand(
        val title: String
    ) : ViewCommand<AppealView>("setTitle", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AppealView) {
            view.setTitle(title)
        }
    }

    /**
     * Stays queued only until it has been applied to a view once, and is then removed.
     */
    inner class ClearInputCommand :
        ViewCommand<AppealView>("clearInput", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AppealView) {
            view.clearInput()
        }
    }
}
