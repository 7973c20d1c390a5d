/*
 * Holds one payment record: payment time, amount, transaction id, payment channel (SBERBANK or
 * PAY_ONLINE) and nullable status.
 */
package co.jalrovex.domain

import org.joda.time.DateTime

data class PaymentHistoryItemEntity(
    val datePay: DateTime,
    val sum: Double,
    val transactionId: String,
    val paymentType: PaymentType,
    val status: String?
) {
    enum class PaymentType {
        SBERBANK, PAY_ONLINE
    }
}
