/*
 * Supplies the view state for OnlinePaymentPresenter, which is an empty OnlinePaymentView state.
 */
package co.jalrovex.presentation.payment

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `OnlinePaymentPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `OnlinePaymentView$$State`()
}
