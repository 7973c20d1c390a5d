/*
 * Supplies Moxy with a fresh ReportsView$$State as the view state for ReportsPresenter.
 */
package co.jalrovex.presentation.reports

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ReportsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `ReportsView$$State`()
}
