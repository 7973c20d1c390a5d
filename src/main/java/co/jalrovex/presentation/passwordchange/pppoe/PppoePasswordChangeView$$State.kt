/*
 * Records every call made on PppoePasswordChangeView as a Moxy command and forwards it to each
 * attached view, so a view that attaches later gets the screen state replayed. Each method wraps
 * its arguments in a command, lets the command queue apply the command's strategy through
 * beforeApply, calls the attached views directly, and then calls afterApply. The four error
 * messages use OneExecutionStateStrategy, so each reaches a view only once. Loading, progress,
 * data and hint use AddToEndSingleStrategy, so only the latest value of each is kept.
 */
package co.jalrovex.presentation.passwordchange.pppoe

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Implements the view interface itself so a presenter can call it like a view; views holds the
 * currently attached views and hasNotView reports when there are none.
 */
class `PppoePasswordChangeView$$State` : MvpViewState<PppoePasswordChangeView>(), PppoePasswordChangeView {
    override fun showOldPasswordError(msgError: String?) {
        val command: ViewCommand<PppoePasswordChangeView> =
            ShowOldPasswordErrorCommand(msgError)
        // beforeApply runs before the early return, so the command is queued even when no view is
        // attached; in that case the loop and afterApply are skipped and the error stays queued
        // until a view attaches and it is replayed.
        viewCommands!!.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view!!.showOldPasswordError(msgError)
        }
        // afterApply lets the strategy drop the command once it has reached the views; for the
        // error commands this removal is what stops them from being shown again on the next
        // attach.
        viewCommands!!.afterApply(command)
    }

    override fun showNewPasswordError(msgError: String?) {
        val command: ViewCommand<PppoePasswordChangeView> =
            ShowNewPasswordErrorCommand(msgError)
        viewCommands!!.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view!!.showNewPasswordError(msgError)
        }
        viewCommands!!.afterApply(command)
    }

    override fun showRepeatPasswordError(msgError: String?) {
        val command: ViewCommand<PppoePasswordChangeView> =
            ShowRepeatPasswordErrorCommand(msgError)
        viewCommands!!.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view!!.showRepeatPasswordError(msgError)
        }
        viewCommands!!.afterApply(command)
    }

    override fun showServiceError(msgError: String?) {
        val command: ViewCommand<PppoePasswordChangeView> =
            ShowServiceErrorCommand(msgError)
        viewCommands!!.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view!!.showServiceError(msgError)
        }
        viewCommands!!.afterApply(command)
    }

    /**
     * Calling showLoading(true) and then showLoading(false) leaves only the false command queued,
     * so a view attaching afterwards starts with loading hidden.
     */
    override fun showLoading(show: Boolean) {
        val command: ViewCommand<PppoePasswordChangeView> = ShowLoadingCommand(show)
        viewCommands!!.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view!!.showLoading(show)
        }
        viewCommands!!.afterApply(command)
    }

    override fun setData(service: String) {
        val command: ViewCommand<PppoePasswordChangeView> = SetDataCommand(service)
        viewCommands!!.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view!!.setData(service)
        }
        viewCommands!!.afterApply(command)
    }

    override fun setHint(hint: String) {
        val command: ViewCommand<PppoePasswordChangeView> = SetHintCommand(hint)
        viewCommands!!.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view!!.setHint(hint)
        }
        viewCommands!!.afterApply(command)
    }

    override fun showProgress(show: Boolean) {
        val command: ViewCommand<PppoePasswordChangeView> = ShowProgressCommand(show)
        viewCommands!!.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view!!.showProgress(show)
        }
        viewCommands!!.afterApply(command)
    }

    /**
     * The queue applies these commands when replaying state to an attaching view; the first
     * constructor argument is the method name used as the tag, and the second names the strategy
     * class that decides how long the command is kept.
     */
    inner class ShowOldPasswordErrorCommand(val msgError: String?) :
        ViewCommand<PppoePasswordChangeView>("showOldPasswordError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PppoePasswordChangeView) {
            view!!.showOldPasswordError(msgError)
        }
    }

    inner class ShowNewPasswordErrorCommand(val msgError: String?) :
        ViewCommand<PppoePasswordChangeView>("showNewPasswordError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PppoePasswordChangeView) {
            view!!.showNewPasswordError(msgError)
        }
    }

    inner class ShowRepeatPasswordErrorCommand(val msgError: String?) :
        ViewCommand<PppoePasswordChangeView>("showRepeatPasswordError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PppoePasswordChangeView) {
            view!!.showRepeatPasswordError(msgError)
        }
    }

    inner class ShowServiceErrorCommand(val msgError: String?) :
        ViewCommand<PppoePasswordChangeView>("showServiceError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PppoePasswordChangeView) {
            view!!.showServiceError(msgError)
        }
    }

    /**
     * Each AddToEndSingleStrategy command removes any earlier queued command of its own type, so
     * showLoading and showProgress are tracked separately and each keeps its own latest value.
     */
    inner class ShowLoadingCommand(val show: Boolean) :
        ViewCommand<PppoePasswordChangeView>("showLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PppoePasswordChangeView) {
            view!!.showLoading(show)
        }
    }

    inner class SetDataCommand(val service: String) :
        ViewCommand<PppoePasswordChangeView>("setData", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PppoePasswordChangeView) {
            view!!.setData(service)
        }
    }

    inner class SetHintCommand(val hint: String) :
        ViewCommand<PppoePasswordChangeView>("setHint", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PppoePasswordChangeView) {
            view!!.setHint(hint)
        }
    }

    inner class ShowProgressCommand(val show: Boolean) :
        ViewCommand<PppoePasswordChangeView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PppoePasswordChangeView) {
            view!!.showProgress(show)
        }
    }
}
