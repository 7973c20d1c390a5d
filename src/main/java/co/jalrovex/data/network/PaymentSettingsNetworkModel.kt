/*
 * Reads payment limits from JSON: minSum and maxSum come from minSumma and maxSumma, and text is
 * nullable.
 */
package co.jalrovex.data.network

import com.google.gson.annotations.SerializedName

data class PaymentSettingsNetworkModel(
    @SerializedName("minSumma") val minSum: Long,
    @SerializedName("maxSumma") val maxSum: Long,
    @SerializedName("text") val text: String?
)
