/*
 * Gives Moxy a new AppealView$$State instance whenever AppealPresenter needs its view state.
 */
package co.jalrovex.presentation.appeal

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `AppealPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `AppealView$$State`()
}
