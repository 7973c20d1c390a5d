/*
 * Gives Moxy a new PaymentsHistoryView$$State whenever a view state for PaymentsHistoryPresenter
 * is needed.
 */
package co.jalrovex.presentation.payments

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `PaymentsHistoryPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `PaymentsHistoryView$$State`()
    }
}
