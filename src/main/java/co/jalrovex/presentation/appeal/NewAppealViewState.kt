/*
 * Moxy state for NewAppealView. Each progress call is recorded by the command queue before the
 * view check, forwarded to every attached view and then marked applied, so a view that attaches
 * late receives only the last flag.
 */
package co.jalrovex.presentation.appeal

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

class `NewAppealView$$State` : MvpViewState<NewAppealView>(), NewAppealView {

    override fun showSendProgress(show: Boolean) {
        val command = ShowSendProgressCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views
            .forEach { view ->
                view.showSendProgress(show)
            }

        viewCommands.afterApply(command)
    }

    inner class ShowSendProgressCommand(
        val show: Boolean
    ) : ViewCommand<NewAppealView>("showSendProgress", AddToEndSingleStrategy::class.java) {

        override fun apply(view: NewAppealView) {
            view.showSendProgress(show)
        }
    }
}
