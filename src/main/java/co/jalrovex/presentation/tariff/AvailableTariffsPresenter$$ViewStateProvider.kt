/*
 * Supplies Moxy with a new AvailableTariffsView$$State each time it asks for a view state for this
 * presenter.
 */
package co.jalrovex.presentation.tariff

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `AvailableTariffsPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `AvailableTariffsView$$State`()
}
