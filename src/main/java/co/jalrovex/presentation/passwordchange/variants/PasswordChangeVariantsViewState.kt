package co.jalrovex.presentation.passwordchange.variants

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

/**
 * Acts as a proxy that records each view call as a command and forwards it to the attached views.
 * With AddToEndSingleStrategy, a new command for the same method replaces the earlier one, and a
 * view that attaches later gets the kept commands replayed to it.
 */
class `PasswordChangeVariantsView$$State` : MvpViewState<PasswordChangeVariantsView>(), PasswordChangeVariantsView {

    override fun showProfileChangePassword(show: Boolean, caption: String) {
        val command = ShowProfileChangePasswordCommand(show, caption)
        // The command is recorded before checking for views, so calls made while detached are not
        // lost.
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showProfileChangePassword(show, caption) }
        viewCommands.afterApply(command)
    }

    /**
     * Holds the call's arguments so the same call can be replayed on a view that attaches later.
     */
    inner class ShowProfileChangePasswordCommand(val show: Boolean, val caption: String) : ViewCommand<PasswordChangeVariantsView>("showProfileChangePassword", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PasswordChangeVariantsView) {
            view.showProfileChangePassword(show, caption)
        }
    }

    override fun showPppoeChangePassword(show: Boolean, caption: String) {
        val command = ShowPppoeChangePasswordCommand(show, caption)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showPppoeChangePassword(show, caption) }
        viewCommands.afterApply(command)
    }

    inner class ShowPppoeChangePasswordCommand(val show: Boolean, val caption: String) : ViewCommand<PasswordChangeVariantsView>("showPppoeChangePassword", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PasswordChangeVariantsView) {
            view.showPppoeChangePassword(show, caption)
        }
    }
}
