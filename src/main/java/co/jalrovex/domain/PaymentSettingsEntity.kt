/*
 * Holds two numeric bounds, minSum and maxSum, and a text value for payments.
 */
package co.jalrovex.domain

data class PaymentSettingsEntity(
    val minSum: Double,
    val maxSum: Double,
    val text: String
)
