/*
 * Supplies the Moxy view state that backs UserFlowPresenter's viewState.
 */
package co.jalrovex.presentation.user

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `UserFlowPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `UserFlowView$$State`()
}
