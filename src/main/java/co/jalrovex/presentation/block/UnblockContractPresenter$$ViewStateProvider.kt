/*
 * Supplies Moxy with a new UnblockContractView$$State each time the presenter asks for a view
 * state.
 */
package co.jalrovex.presentation.block

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `UnblockContractPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `UnblockContractView$$State`()
    }
}
