package co.jalrovex.presentation.report

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy looks this class up by name
class `ReportDetailsTariffPresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * Each call builds a fresh state. Both report presenters share this state type.
     */
    override fun getViewState(): MvpViewState<out MvpView> {
        return `ReportDetailsView$$State`()
    }
}
