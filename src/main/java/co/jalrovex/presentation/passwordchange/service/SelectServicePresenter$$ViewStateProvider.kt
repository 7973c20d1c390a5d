/*
 * Supplies Moxy with the view state for SelectServicePresenter, returning a new
 * SelectServiceInterface$$State on every call.
 */
package co.jalrovex.presentation.passwordchange.service

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `SelectServicePresenter$$ViewStateProvider`: ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `SelectServiceInterface$$State`()
    }
}
