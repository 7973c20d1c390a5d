/*
 * Relays feedback-view calls to every attached view while keeping a queue of command objects, so a
 * view that attaches later is brought up to date by replaying them. Each method wraps its
 * arguments in a command, lets the queue record it, pushes it to the views, and then reports it as
 * applied. Each inner command class carries the arguments, a tag and the strategy class that
 * decides how the queue keeps it.
 */
package co.jalrovex.presentation.feedback

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `FeedbackView$$State` : MvpViewState<FeedbackView>(), FeedbackView {
    override fun showLoader(state: Boolean) {
        val command = ShowLoaderCommand(state)
        // Recording first means the call survives even when no view is attached at the moment.
        viewCommands.beforeApply(command)

        // With no view, the method leaves without afterApply, so the command stays queued for
        // replay on attach.
        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showLoader(state)
        }

        // afterApply lets the strategy act after delivery; AddToEndSingle keeps the command, so
        // the latest loader state stays queued.
        viewCommands.afterApply(command)
    }

    override fun setEmail(email: String?) {
        val command = SetEmailCommand(email)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setEmail(email)
        }

        // Under OneExecutionStateStrategy this removes the email command, so it is delivered once
        // and not replayed to a view attached afterwards.
        viewCommands.afterApply(command)
    }

    override fun setPhone(phone: String?) {
        val command = SetPhoneCommand(phone)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setPhone(phone)
        }

        viewCommands.afterApply(command)
    }

    override fun setDescriptionText(text: String) {
        val command = SetDescriptionTextCommand(text)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setDescriptionText(text)
        }

        viewCommands.afterApply(command)
    }

    override fun showLoading(show: Boolean) {
        val command = ShowLoadingCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view: FeedbackView in views) {
            view.showLoading(show)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The first argument is the command's tag and the second the strategy class the queue applies
     * to it.
     */
    inner class ShowLoaderCommand(val state: Boolean) : ViewCommand<FeedbackView>(
            "showLoader",
            AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: FeedbackView) {
            view.showLoader(state = state)
        }
    }

    inner class SetEmailCommand(val email: String?) : ViewCommand<FeedbackView>(
            "setEmail",
            OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: FeedbackView) {
            view.setEmail(email = email)
        }
    }

    inner class SetPhoneCommand(val phone: String?) : ViewCommand<FeedbackView>(
            "setPhone",
            OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: FeedbackView) {
            view.setPhone(phone = phone)
        }
    }

    inner class SetDescriptionTextCommand(val text: String) : ViewCommand<FeedbackView>(
            "setDescriptionText",
            AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: FeedbackView) {
            view.setDescriptionText(text = text)
        }
    }

    inner class ShowLoadingCommand(val show: Boolean) : ViewCommand<FeedbackView>(
            "showLoading",
            AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: FeedbackView) {
            view.showLoading(show = show)
        }
    }
}
