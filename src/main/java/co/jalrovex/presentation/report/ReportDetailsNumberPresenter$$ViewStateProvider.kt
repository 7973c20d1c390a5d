/*
 * Gives Moxy a new ReportDetailsView$$State for ReportDetailsNumberPresenter, the same state type
 * the call presenter uses.
 */
package co.jalrovex.presentation.report

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ReportDetailsNumberPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `ReportDetailsView$$State`()
    }
}
