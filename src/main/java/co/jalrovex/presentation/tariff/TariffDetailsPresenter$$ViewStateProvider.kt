/*
 * Gives Moxy the view state for TariffDetailsPresenter by returning a new TariffDetailsView$$State
 * on every getViewState call.
 */
package co.jalrovex.presentation.tariff

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `TariffDetailsPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `TariffDetailsView$$State`()
}
