/*
 * Supplies Moxy with the PppoePasswordChangeView$$State instance that buffers commands for this
 * presenter's view.
 */
package co.jalrovex.presentation.passwordchange.pppoe

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `PppoePasswordChangePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `PppoePasswordChangeView$$State`()
    }
}
