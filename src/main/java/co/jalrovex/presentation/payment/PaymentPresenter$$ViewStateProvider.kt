/*
 * Supplies the PaymentView state object to PaymentPresenter, so its commands are queued and
 * replayed.
 */
package co.jalrovex.presentation.payment

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `PaymentPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `PaymentView$$State`()
}
