/*
 * Supplies Moxy with a fresh ContractAddView$$State that queues and replays view commands for
 * ContractAddPresenter.
 */
package co.jalrovex.presentation.contractadd

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ContractAddPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `ContractAddView$$State`()
}
