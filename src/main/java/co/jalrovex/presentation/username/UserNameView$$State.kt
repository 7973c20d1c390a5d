/*
 * Records setUserName calls and forwards them to attached views. With OneExecutionStateStrategy, a
 * call made while no view is attached is delivered once on the next attach and then dropped.
 */
package co.jalrovex.presentation.username

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `UserNameView$$State` : MvpViewState<UserNameView>(), UserNameView {

    inner class SetUserNameCommand internal constructor(@JvmField val name: String?) :
        ViewCommand<UserNameView>("setUserName", OneExecutionStateStrategy::class.java) {
        override fun apply(view: UserNameView) {
            view.setUserName(name)
        }
    }

    override fun setUserName(name: String?) {
        val command = SetUserNameCommand(name)

        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setUserName(name)
        }

        // For this strategy afterApply removes the command, so a view that attaches later does not
        // receive the name again.
        viewCommands.afterApply(command)
    }
}
