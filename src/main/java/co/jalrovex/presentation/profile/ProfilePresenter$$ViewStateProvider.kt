/*
 * Gives Moxy a new ProfileView$$State whenever a view state is needed for ProfilePresenter.
 */
package co.jalrovex.presentation.profile

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ProfilePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `ProfileView$$State`()
    }
}
