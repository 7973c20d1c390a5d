/*
 * Marks the online payment screen as a Moxy view that declares no methods.
 */
package co.jalrovex.presentation.payment

import moxy.MvpView

interface OnlinePaymentView : MvpView
