/*
 * Supplies the Moxy view state that backs UserNamePresenter's viewState.
 */
package co.jalrovex.presentation.username

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `UserNamePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `UserNameView$$State`()
}
