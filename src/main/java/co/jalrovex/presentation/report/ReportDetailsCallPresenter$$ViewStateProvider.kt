/*
 * Gives Moxy a new ReportDetailsView$$State for ReportDetailsCallPresenter, the same state type
 * the number presenter uses.
 */
package co.jalrovex.presentation.report

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ReportDetailsCallPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `ReportDetailsView$$State`()
    }
}
