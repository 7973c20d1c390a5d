/*
 * Holds one payment row: sum, date and an optional colored status.
 */
package co.jalrovex.presentation.models

data class PaymentHistoryModel(
    val sum: String,
    val date: String,
    val status: PaymentStatus?
) {
    data class PaymentStatus(
        val status: String,
        val color: Int
    )
}
