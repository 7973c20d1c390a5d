/*
 * Supplies FeedbackPresenter with its view state, a new FeedbackView$$State on each call.
 */
package co.jalrovex.presentation.feedback

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `FeedbackPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `FeedbackView$$State`()
    }
}
