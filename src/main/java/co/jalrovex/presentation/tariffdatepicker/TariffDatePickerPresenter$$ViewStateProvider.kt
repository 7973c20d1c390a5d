/*
 * Supplies Moxy with a new TariffDatePickerView$$State each time the presenter's view state is
 * requested.
 */
package co.jalrovex.presentation.tariffdatepicker

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `TariffDatePickerPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `TariffDatePickerView$$State`()
    }
}
