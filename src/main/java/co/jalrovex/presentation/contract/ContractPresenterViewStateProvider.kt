/*
 * Gives Moxy a new ContractView$$State to hold ContractPresenter's view commands.
 */
package co.jalrovex.presentation.contract

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ContractPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `ContractView$$State`()
    }
}
