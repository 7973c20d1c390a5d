/*
 * Records commands for UserFlowView and forwards them to every attached view. Under
 * SingleStateStrategy the queue holds only the latest command, which is replayed to views that
 * attach later.
 */
package co.jalrovex.presentation.user

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.SingleStateStrategy

class `UserFlowView$$State` : MvpViewState<UserFlowView>(), UserFlowView {

    inner class RequestNotificationPermissionIfNeededCommand internal constructor() :
        ViewCommand<UserFlowView>("requestNotificationPermissionIfNeeded", SingleStateStrategy::class.java) {
        override fun apply(view: UserFlowView) {
            view.requestNotificationPermissionIfNeeded()
        }
    }

    override fun requestNotificationPermissionIfNeeded() {
        val command = RequestNotificationPermissionIfNeededCommand()

        // The strategy stores the command before delivery, so it survives even when no view is
        // attached and the method returns early.
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.requestNotificationPermissionIfNeeded()
        }

        viewCommands.afterApply(command)
    }
}
