/*
 * Supplies the splash presenter with a new splash view state object on each request.
 */
package co.jalrovex.presentation.splash

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `SplashPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> =
        `SplashView$$State`()
}
