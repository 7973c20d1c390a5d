/*
 * Gives Moxy a new MyTariffView$$State, which stores and replays commands for MyTariffPresenter's
 * views.
 */
package co.jalrovex.presentation.tariff

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Name follows Moxy's generated-class naming convention
class `MyTariffPresenter$$ViewStateProvider`: ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `MyTariffView$$State`()
    }
}
