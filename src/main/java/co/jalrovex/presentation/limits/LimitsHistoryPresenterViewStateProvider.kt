/*
 * Supplies Moxy with a new `LimitsHistoryView$$State` to act as this presenter's view state.
 */
package co.jalrovex.presentation.limits

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `LimitsHistoryPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `LimitsHistoryView$$State`()
}
