/*
 * Supplies Moxy with a new `TrafficReportsView$$State` as the view state for the traffic reports
 * presenter.
 */
package co.jalrovex.presentation.reports.traffic

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `TrafficReportsPresenter$$ViewStateProvider`: ViewStateProvider(){

    override fun getViewState(): MvpViewState<out MvpView> {
        return `TrafficReportsView$$State`()
    }

}
