/*
 * Hands Moxy a new `SettingsView$$State` to serve as SettingsPresenter's view state when
 * requested.
 */
package co.jalrovex.presentation.settings

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `SettingsPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `SettingsView$$State`()
    }

}
