/*
 * Supplies EditNamePresenter with its view state, a new EditNameView$$State on each call.
 */
package co.jalrovex.presentation.editname

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `EditNamePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `EditNameView$$State`()
    }
}
