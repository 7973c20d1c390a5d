/*
 * Supplies CameraSettingsPresenter's view state: each getViewState call returns a new
 * CameraSettingsView$$State instance.
 */
package co.jalrovex.presentation.camera

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `CameraSettingsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `CameraSettingsView$$State`()
    }
}
