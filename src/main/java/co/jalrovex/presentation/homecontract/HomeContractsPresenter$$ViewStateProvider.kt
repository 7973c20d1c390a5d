/*
 * Supplies Moxy with a new HomeContractsView$$State whenever it needs a view state for
 * HomeContractsPresenter.
 */
package co.jalrovex.presentation.homecontract

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `HomeContractsPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `HomeContractsView$$State`()
    }
}
