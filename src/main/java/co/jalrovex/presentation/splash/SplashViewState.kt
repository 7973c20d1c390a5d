/*
 * Forwards the greeting to attached views and queues it, so a view that attaches later still
 * receives the latest greeting.
 */
package co.jalrovex.presentation.splash

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

class `SplashView$$State` : MvpViewState<SplashView>(), SplashView {

    override fun setHelloMessage(message: String) {
        val command = SetHelloMessageCommand(message)
        // The command is queued before the view check, so a greeting set while no view is attached
        // is replayed on attach.
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setHelloMessage(message)
        }

        viewCommands.afterApply(command)
    }


    inner class SetHelloMessageCommand(val message: String) :
        ViewCommand<SplashView>("setHelloMessage", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SplashView) {
            view.setHelloMessage(message)
        }
    }
}
