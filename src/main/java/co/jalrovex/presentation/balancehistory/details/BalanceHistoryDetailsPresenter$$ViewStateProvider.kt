/*
 * Supplies the details presenter's view state: each getViewState call builds a new
 * BalanceHistoryDetailsView$$State, which records the commands sent to the view.
 */
package co.jalrovex.presentation.balancehistory.details

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `BalanceHistoryDetailsPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `BalanceHistoryDetailsView$$State`()
    }

}
