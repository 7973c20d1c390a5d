/*
 * Implements LimitsChangeView as Moxy's view state. Each call wraps its arguments in a command,
 * passes it to the command queue, forwards it to every attached view, and then lets the queue
 * finish it. The inner command classes carry the tag and strategy that decide what the queue keeps
 * for replay to views that attach later. Their tags and strategies match the annotations on
 * LimitsChangeView.
 */
package co.jalrovex.presentation.limitschange

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `LimitsChangeView$$State` :
    MvpViewState<LimitsChangeView>(), LimitsChangeView {

    override fun showLoading() {
        ShowLoadingCommand().apply {
            // beforeApply first lets the strategy update the queue with this command. With no view
            // attached, the method returns before afterApply, so the command stays queued and is
            // applied on the next attach. With views present, afterApply lets one-execution
            // commands be dropped once they have been shown.
            viewCommands.beforeApply(this)
            if (hasNotView()) return else views.forEach(LimitsChangeView::showLoading)
            viewCommands.afterApply(this)
        }
    }

    override fun setInfo(info: String, daysCount: List<String>) {
        SetInfoCommand(info, daysCount).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return else views.forEach {
                it.setInfo(
                    info, daysCount
                )
            }
            viewCommands.afterApply(this)
        }
    }

    override fun setDaysCountError(message: String) {
        SetDaysCountErrorCommand(message).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return else views.forEach { it.setDaysCountError(message) }
            viewCommands.afterApply(this)
        }
    }

    override fun setAmountError(message: String) {
        SetAmountErrorCommand(message).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return else views.forEach { it.setAmountError(message) }
            viewCommands.afterApply(this)
        }
    }

    override fun showOverlayProgress(show: Boolean) {
        ShowOverlayProgressCommand(show).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return else views.forEach { it.showOverlayProgress(show) }
            viewCommands.afterApply(this)
        }
    }

    override fun setNavbarTitle(title: String) {
        SetNavbarTitleCommand(title).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return else views.forEach { it.setNavbarTitle(title) }
            viewCommands.afterApply(this)
        }
    }

    /**
     * Shares the limit_info tag with SetInfoCommand, so under the tag strategy either command
     * replaces the other in the queue. A reattached view sees only the latest of loading or info.
     */
    inner class ShowLoadingCommand :
        ViewCommand<LimitsChangeView>("limit_info", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: LimitsChangeView) {
            view.showLoading()
        }
    }

    inner class SetInfoCommand(val info: String, val daysCount: List<String>) :
        ViewCommand<LimitsChangeView>("limit_info", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: LimitsChangeView) {
            view.setInfo(
                info, daysCount
            )
        }
    }

    /**
     * OneExecutionStateStrategy keeps this error message only until it reaches a view, so a
     * reattached view does not show it again.
     */
    inner class SetDaysCountErrorCommand(val message: String) :
        ViewCommand<LimitsChangeView>("setDaysCountError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: LimitsChangeView) {
            view.setDaysCountError(message)
        }
    }

    inner class SetAmountErrorCommand(val message: String) :
        ViewCommand<LimitsChangeView>("setAmountError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: LimitsChangeView) {
            view.setAmountError(message)
        }
    }

    /**
     * AddToEndSingleStrategy keeps only the newest command of this type, so a reattached view gets
     * the last overlay state, for example false after a request has finished.
     */
    inner class ShowOverlayProgressCommand(val show: Boolean) :
        ViewCommand<LimitsChangeView>(
            "showOverlayProgress",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: LimitsChangeView) {
            view.showOverlayProgress(show)
        }
    }

    inner class SetNavbarTitleCommand(val title: String) :
        ViewCommand<LimitsChangeView>(
            "setNavbarTitle",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: LimitsChangeView) {
            view.setNavbarTitle(title)
        }
    }
}
