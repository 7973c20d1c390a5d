/*
 * Answers Moxy's request for this presenter's view state with a new PhoneNumbersView
 * command-buffering state.
 */
package co.jalrovex.presentation.reports.phonenumbers

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `PhoneNumbersPresenter$$ViewStateProvider` :
    ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `PhoneNumbersView$$State`()
    }
}
