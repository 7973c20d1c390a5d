package co.jalrovex.presentation.reports.tariff

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy resolves this class by its name
class `TariffReportsPresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * Each presenter gets its own state object, which records the commands sent to its views.
     */
    override fun getViewState(): MvpViewState<out MvpView> = `TariffReportsView$$State`()
}
