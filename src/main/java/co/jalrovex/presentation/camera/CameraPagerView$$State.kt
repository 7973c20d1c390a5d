/*
 * Records setName calls for CameraPagerView and forwards them to every attached view. Under
 * AddToEndSingleStrategy only the latest name stays queued, so a view that attaches later gets
 * just that name replayed.
 */
package co.jalrovex.presentation.camera

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

class `CameraPagerView$$State` : MvpViewState<CameraPagerView>(),
    CameraPagerView {
    override fun setName(name: String) {
        val currentViewCommand =
            SetNameCommand(name)
        this.viewCommands.beforeApply(currentViewCommand)
        // The return comes after beforeApply, so the command is already queued and is applied on
        // the next attach.
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.setName(name)
        }
        this.viewCommands.afterApply(currentViewCommand)
    }

    inner class SetNameCommand(val name: String) :
        ViewCommand<CameraPagerView>("setName", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CameraPagerView) {
            view.setName(name)
        }
    }
}
