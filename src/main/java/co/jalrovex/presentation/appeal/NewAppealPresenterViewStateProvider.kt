/*
 * Gives Moxy a new NewAppealView$$State instance whenever NewAppealPresenter needs its view state.
 */
package co.jalrovex.presentation.appeal

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `NewAppealPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `NewAppealView$$State`()
}
