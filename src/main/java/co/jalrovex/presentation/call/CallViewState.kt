/*
 * Records each CallView call as a command and forwards it to every attached view, so Moxy can
 * replay the recorded commands to views attached later. Each method builds a command, passes it to
 * viewCommands.beforeApply under its strategy, calls the views, and then calls afterApply.
 */
package co.jalrovex.presentation.call

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndSingleTagStrategy

class `CallView$$State` : MvpViewState<CallView>(), CallView {

    override fun showLoader(state: Boolean) {
        val command = ShowLoaderCommand(state)
        viewCommands.beforeApply(command)
        // With no view attached, the command stays recorded by beforeApply and afterApply is
        // skipped, so it is delivered when a view attaches.
        if (hasNotView())
            return
        for (view in views)
            view.showLoader(state)
        viewCommands.afterApply(command)
    }

    override fun setDescriptionText(text: String) {
        val command = SetDescriptionTextCommand(text)
        viewCommands.beforeApply(command)
        if (hasNotView())
            return
        for (view in views)
            view.setDescriptionText(text)
        viewCommands.afterApply(command)
    }

    override fun showLoading(show: Boolean) {
        val command = ShowLoadingCommand(show)
        viewCommands.beforeApply(command)
        if (hasNotView())
            return
        for (view in views)
            view.showLoading(show)
        viewCommands.afterApply(command)
    }

    /**
     * Tagged "showLoader" with the tag strategy, so a newer loader command replaces an older one
     * with the same tag.
     */
    inner class ShowLoaderCommand(
        val state: Boolean
    ) : ViewCommand<CallView>(
        "showLoader",
        AddToEndSingleTagStrategy::class.java
    ) {
        /**
         * Used when recorded commands are replayed to a newly attached view.
         */
        override fun apply(view: CallView) {
            view.showLoader(state)
        }
    }

    /**
     * With AddToEndSingleStrategy, repeated calls keep only the latest text in the queue.
     */
    inner class SetDescriptionTextCommand(
        val text: String
    ) : ViewCommand<CallView>(
        "setDescriptionText",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: CallView) {
            view.setDescriptionText(text)
        }
    }

    /**
     * Same strategy as the description command, so only the latest loading flag is replayed.
     */
    inner class ShowLoadingCommand(
        val show: Boolean
    ) : ViewCommand<CallView>(
        "showLoading",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: CallView) {
            view.showLoading(show)
        }
    }
}
