package co.jalrovex.presentation.limitschange

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy finds this class by name
class `LimitsChangePresenter$$ViewStateProvider` : ViewStateProvider() {

    /**
     * Each call returns a new state, so presenters never share command queues.
     */
    override fun getViewState(): MvpViewState<out MvpView> = `LimitsChangeView$$State`()
}
