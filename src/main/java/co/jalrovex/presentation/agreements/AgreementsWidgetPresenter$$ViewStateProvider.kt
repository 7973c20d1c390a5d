/*
 * Tells Moxy which view state backs this presenter: a fresh AgreementsWidgetView$$State that
 * queues and replays commands.
 */
package co.jalrovex.presentation.agreements

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `AgreementsWidgetPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `AgreementsWidgetView$$State`()

}
