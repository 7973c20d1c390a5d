/*
 * Records CameraSettingsView calls as commands and forwards them to attached views. setName and
 * showLoading follow the same steps: build a command, let beforeApply update the queue under
 * AddToEndSingleStrategy, and stop if no view is attached. Otherwise they call each view and then
 * afterApply. Each kind of command keeps only its latest entry. A view that reattaches therefore
 * gets the last name and the last loading flag, e.g. showLoading(true) followed by
 * showLoading(false) replays as false only.
 */
package co.jalrovex.presentation.camera

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

class `CameraSettingsView$$State` :
    MvpViewState<CameraSettingsView>(),
    CameraSettingsView {

    override fun setName(name: String) {
        val currentViewCommand = SetNameCommand(name)
        this.viewCommands.beforeApply(currentViewCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.setName(name)
        }
        this.viewCommands.afterApply(currentViewCommand)
    }

    inner class SetNameCommand(val name: String) :
        ViewCommand<CameraSettingsView>(
            "setName",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: CameraSettingsView) {
            view.setName(name)
        }
    }


    override fun showLoading(show: Boolean) {
        val currentViewCommand = ShowLoadingCommand(show)
        this.viewCommands.beforeApply(currentViewCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showLoading(show)
        }
        this.viewCommands.afterApply(currentViewCommand)
    }

    inner class ShowLoadingCommand(val show: Boolean) :
        ViewCommand<CameraSettingsView>(
            "showLoading",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: CameraSettingsView) {
            view.showLoading(show)
        }
    }
}
