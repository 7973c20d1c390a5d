/*
 * Gives Moxy a new CallsReportsView$$State whenever OutgoingCallsReportsPresenter needs a view
 * state.
 */
package co.jalrovex.presentation.reports

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `OutgoingCallsReportsPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> =
        `CallsReportsView$$State`()
}
