/*
 * Buffers every PersonalCabinetPasswordChangeView call and relays it to the attached views through
 * Moxy's command queue. Each view method wraps its arguments in an inner command and lets the
 * queue apply that command's strategy in beforeApply. It then forwards the call to each attached
 * view and calls afterApply. Error commands use OneExecutionStateStrategy, so one left in the
 * queue is replayed a single time when a view attaches. Loading, hint and progress use
 * AddToEndSingleStrategy, so a re-attached view receives only the newest value of each.
 */
package co.jalrovex.presentation.passwordchange.personalcabinet

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `PersonalCabinetPasswordChangeView$$State` : MvpViewState<PersonalCabinetPasswordChangeView>(),
    PersonalCabinetPasswordChangeView {

    /**
     * Carries one old-password message, and apply replays it on a view that attaches after the
     * call was queued.
     */
    inner class ShowOldPasswordErrorCommand(val msgError: String) :
            ViewCommand<PersonalCabinetPasswordChangeView>("showOldPasswordError",
            OneExecutionStateStrategy::class.java) {
        override fun apply(view: PersonalCabinetPasswordChangeView) {
            view.showOldPasswordError(msgError)
        }
    }

    override fun showOldPasswordError(msgError: String) {
        val command = ShowOldPasswordErrorCommand(msgError)
        // The command is queued first, even with no view attached. If the early return below
        // fires, it stays queued and the next attached view still gets the error.
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showOldPasswordError(msgError) }
        // Removes the one-shot command once it has been delivered, so a later attach does not show
        // the same error again.
        viewCommands.afterApply(command)
    }

    inner class ShowNewPasswordErrorCommand(val msgError: String) :
            ViewCommand<PersonalCabinetPasswordChangeView>("showNewPasswordError",
            OneExecutionStateStrategy::class.java) {
        override fun apply(view: PersonalCabinetPasswordChangeView) {
            view.showNewPasswordError(msgError)
        }
    }

    override fun showNewPasswordError(msgError: String) {
        val command = ShowNewPasswordErrorCommand(msgError)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showNewPasswordError(msgError) }
        viewCommands.afterApply(command)
    }

    inner class ShowRepeatPasswordErrorCommand(val msgError: String) :
            ViewCommand<PersonalCabinetPasswordChangeView>("showRepeatPasswordError",
            OneExecutionStateStrategy::class.java) {
        override fun apply(view: PersonalCabinetPasswordChangeView) {
            view.showRepeatPasswordError(msgError)
        }
    }

    override fun showRepeatPasswordError(msgError: String) {
        val command = ShowRepeatPasswordErrorCommand(msgError)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showRepeatPasswordError(msgError) }
        viewCommands.afterApply(command)
    }

    inner class ShowLoadingCommand(val show: Boolean) :
            ViewCommand<PersonalCabinetPasswordChangeView>("showLoading",
                    AddToEndSingleStrategy::class.java) {
        override fun apply(view: PersonalCabinetPasswordChangeView) {
            view.showLoading(show)
        }
    }

    override fun showLoading(show: Boolean) {
        val command = ShowLoadingCommand(show)
        // AddToEndSingleStrategy drops any earlier showLoading command here, so showLoading(true)
        // followed by showLoading(false) leaves only false to replay.
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showLoading(show) }
        viewCommands.afterApply(command)
    }

    inner class SetHintCommand(val hint: String) :
            ViewCommand<PersonalCabinetPasswordChangeView>("setHint",
                    AddToEndSingleStrategy::class.java) {
        override fun apply(view: PersonalCabinetPasswordChangeView) {
            view.setHint(hint)
        }
    }

    override fun setHint(hint: String) {
        val command = SetHintCommand(hint)
        // Only the latest hint text is kept, so an empty hint replaces a previous caption for
        // views attached later.
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.setHint(hint) }
        viewCommands.afterApply(command)
    }

    inner class ShowProgressCommand(val show: Boolean) :
            ViewCommand<PersonalCabinetPasswordChangeView>("showProgress",
                    AddToEndSingleStrategy::class.java) {
        override fun apply(view: PersonalCabinetPasswordChangeView) {
            view.showProgress(show)
        }
    }

    override fun showProgress(show: Boolean) {
        val command = ShowProgressCommand(show)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showProgress(show) }
        viewCommands.afterApply(command)
    }
}
