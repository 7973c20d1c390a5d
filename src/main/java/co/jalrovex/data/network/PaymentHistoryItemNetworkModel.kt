/*
 * Maps one payment history entry from JSON; status is nullable, and transactionId is read from the
 * transaction_id key.
 */
package co.jalrovex.data.network

import com.google.gson.annotations.SerializedName

data class PaymentHistoryItemNetworkModel(
    @SerializedName("datePay") val datePay: Long,
    @SerializedName("sum") val sum: Long,
    @SerializedName("status") val status: String?,
    @SerializedName("transaction_id") val transactionId: String
)
