/*
 * Payment URLs; the success URL is the base plus a suffix.
 */
package co.jalrovex

object Const {
    const val ONLINE_PAYMENT_BASE_URL: String = "iks://payment."
    const val ONLINE_PAYMENT_SUCCESS_URL: String = "${ONLINE_PAYMENT_BASE_URL}sucess"
}
