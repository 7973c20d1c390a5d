package co.jalrovex.presentation.reports.service

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy resolves this class by its name
class `ServiceReportsPresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * Each presenter gets its own state object, which records the commands sent to its views.
     */
    override fun getViewState(): MvpViewState<out MvpView> = `ServiceReportsView$$State`()
}
