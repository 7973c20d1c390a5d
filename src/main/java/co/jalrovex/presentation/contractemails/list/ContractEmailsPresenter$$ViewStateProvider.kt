/*
 * Supplies Moxy with the presenter's view state, returning a new ContractEmailsView$$State on each
 * call.
 */
package co.jalrovex.presentation.contractemails.list

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ContractEmailsPresenter$$ViewStateProvider` : ViewStateProvider() {
	override fun getViewState(): MvpViewState<out MvpView> {
		return `ContractEmailsView$$State`()
	}
}
