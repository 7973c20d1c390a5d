/*
 * Supplies Moxy with a fresh BalanceHistoryView$$State instance, the command-replaying view state
 * for BalanceHistoryPresenter.
 */
package co.jalrovex.presentation.balancehistory

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `BalanceHistoryPresenter$$ViewStateProvider` : ViewStateProvider() {
	override fun getViewState(): MvpViewState<out MvpView> = `BalanceHistoryView$$State`()
}
