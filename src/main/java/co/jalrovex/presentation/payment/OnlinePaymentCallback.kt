/*
 * Declares the single hook used to report whether an online payment finished successfully.
 */
package co.jalrovex.presentation.payment

interface OnlinePaymentCallback {

    fun onPaymentCompleted(succeed: Boolean)
}
