/*
 * Supplies a new AppealsListView$$State so this presenter's view commands are recorded and
 * replayed.
 */
package co.jalrovex.presentation.appeals

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `AppealsListPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `AppealsListView$$State`()
}
