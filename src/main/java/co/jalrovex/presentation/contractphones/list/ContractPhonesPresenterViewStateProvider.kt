/*
 * Gives Moxy a fresh ContractPhonesView$$State each time a view state for ContractPhonesPresenter
 * is requested.
 */
package co.jalrovex.presentation.contractphones.list

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ContractPhonesPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `ContractPhonesView$$State`()
    }

}
