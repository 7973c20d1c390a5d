/*
 * Acts as the view state for OnlinePaymentView, which has no commands.
 */
package co.jalrovex.presentation.payment

import moxy.viewstate.MvpViewState

class `OnlinePaymentView$$State` : MvpViewState<OnlinePaymentView>(), OnlinePaymentView
