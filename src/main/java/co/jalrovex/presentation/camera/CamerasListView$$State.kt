/*
 * Records CamerasListView calls and forwards them to attached views. showLoader, showErrorState
 * and showData each build a command and let beforeApply update the queue under
 * AddToEndSingleStrategy. They return early when no view is attached; otherwise they call every
 * view and then afterApply. The queue keeps one latest command per method, so a view that attaches
 * later gets the last loader flag, the last error flag and the last camera list, not the whole
 * history.
 */
package co.jalrovex.presentation.camera

import co.jalrovex.domain.entities.CameraEntity
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

class `CamerasListView$$State` :
    MvpViewState<CamerasListView>(), CamerasListView {
    override fun showLoader(state: Boolean) {
        val currentViewCommand =
            ShowLoaderCommand(state)
        this.viewCommands.beforeApply(currentViewCommand)
        // The return comes after beforeApply, so the command is already queued and is applied once
        // a view attaches.
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showLoader(state)
        }
        this.viewCommands.afterApply(currentViewCommand)
    }

    inner class ShowLoaderCommand(val state: Boolean) :
        ViewCommand<CamerasListView>("showLoader", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CamerasListView) {
            view.showLoader(state)
        }
    }

    override fun showErrorState(state: Boolean) {
        val currentViewCommand =
            ShowErrorStateCommand(state)
        this.viewCommands.beforeApply(currentViewCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showErrorState(state)
        }
        this.viewCommands.afterApply(currentViewCommand)
    }

    inner class ShowErrorStateCommand(val state: Boolean) :
        ViewCommand<CamerasListView>("showErrorState", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CamerasListView) {
            view.showErrorState(state)
        }
    }

    override fun showData(cameras: List<CameraEntity>) {
        val currentViewCommand =
            ShowDataCommand(cameras)
        this.viewCommands.beforeApply(currentViewCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showData(cameras)
        }
        this.viewCommands.afterApply(currentViewCommand)
    }

    /**
     * The command keeps the list reference it was given and replays that same reference.
     */
    inner class ShowDataCommand(val cameras: List<CameraEntity>) :
        ViewCommand<CamerasListView>("showData", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CamerasListView) {
            view.showData(cameras)
        }
    }
}
