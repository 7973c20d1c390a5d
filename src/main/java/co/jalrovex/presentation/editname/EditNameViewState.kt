/*
 * Implements EditNameView as a proxy between presenter and views. Each call wraps its argument in
 * a command and lets viewCommands record it by the command's strategy. It then forwards the call
 * to every attached view and lets the strategy finish with the command. Recorded commands are
 * applied to views that attach later, so the presenter can call the view state with no view
 * present.
 */
package co.jalrovex.presentation.editname

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `EditNameView$$State` : MvpViewState<EditNameView>(), EditNameView {

    override fun setContractName(name: String) {
        val mSetContractNameCommand = SetContractNameCommand(name)
        viewCommands.beforeApply(mSetContractNameCommand)
        // With no view attached, beforeApply has already stored the command and afterApply is
        // skipped. A one-execution command therefore waits for the next view instead of being
        // discarded.
        if (hasNotView()) return
        for (view in views) view.setContractName(name)
        viewCommands.afterApply(mSetContractNameCommand)
    }

    /**
     * The tag and the strategy class match the annotation on EditNameView.setContractName; the
     * stored name is replayed through apply.
     */
    inner class SetContractNameCommand(val name: String) :
        ViewCommand<EditNameView>("setContractName", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditNameView) = view.setContractName(name)
    }


    override fun showOverlayProgress(show: Boolean) {
        val mShowOverlayProgressCommand = ShowOverlayProgressCommand(show)
        viewCommands.beforeApply(mShowOverlayProgressCommand)
        if (hasNotView()) return
        for (view in views) view.showOverlayProgress(show)
        viewCommands.afterApply(mShowOverlayProgressCommand)
    }

    /**
     * Under AddToEndSingle, a newer ShowOverlayProgressCommand replaces the older one, so only the
     * last true or false flag is replayed.
     */
    inner class ShowOverlayProgressCommand(val show: Boolean) :
        ViewCommand<EditNameView>("showOverlayProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EditNameView) = view.showOverlayProgress(show)
    }


    override fun showNameLoading(show: Boolean) {
        val mShowNameLoadingCommand = ShowNameLoadingCommand(show)
        viewCommands.beforeApply(mShowNameLoadingCommand)
        if (hasNotView()) return
        for (view in views) view.showNameLoading(show)
        viewCommands.afterApply(mShowNameLoadingCommand)
    }

    /**
     * This command also uses AddToEndSingle, so an attaching view sees only the last name-loading
     * flag.
     */
    inner class ShowNameLoadingCommand(val show: Boolean) :
        ViewCommand<EditNameView>("showNameLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EditNameView) = view.showNameLoading(show)
    }
}
