/*
 * Moxy view state for LoginView that forwards showLoading to attached views and keeps it for
 * replay.
 */
package co.jalrovex.presentation.login

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

class `LoginView$$State` : MvpViewState<LoginView>(), LoginView {
    inner class ShowLoadingCommand internal constructor(val state: Boolean) : ViewCommand<LoginView>(
            "showLoading",
            AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: LoginView) {
            view.showLoading(state)
        }
    }

    override fun showLoading(state: Boolean) {
        val command = ShowLoadingCommand(state)
        // beforeApply stores the command before the early return, replacing any earlier
        // showLoading under the single-per-tag strategy, so a view attaching later still gets the
        // latest state.
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showLoading(state)
        }
        viewCommands.afterApply(command)
    }
}
