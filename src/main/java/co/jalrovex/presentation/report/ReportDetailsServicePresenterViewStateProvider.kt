package co.jalrovex.presentation.report

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Gives the service presenter a fresh ReportDetailsView state object as its view state.
 */
class `ReportDetailsServicePresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `ReportDetailsView$$State`()
}
