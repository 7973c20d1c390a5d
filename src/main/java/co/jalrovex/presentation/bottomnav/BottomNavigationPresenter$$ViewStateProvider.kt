/*
 * Supplies Moxy with a new BottomNavigationView$$State whenever the presenter asks for a view
 * state.
 */
package co.jalrovex.presentation.bottomnav

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `BottomNavigationPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `BottomNavigationView$$State`()
    }
}
