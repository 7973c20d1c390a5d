/*
 * Supplies a new CreateAutoPayView$$State to hold this presenter's view commands for replay.
 */
package co.jalrovex.presentation.autopay.create

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `CreateAutoPayPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `CreateAutoPayView$$State`()
}
