/*
 * Gives the payment presenter a fresh ReportDetailsView state object as its view state.
 */
package co.jalrovex.presentation.report

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ReportDetailsPaymentPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `ReportDetailsView$$State`()
}
