package co.jalrovex.data.network

import com.google.gson.annotations.SerializedName

/**
 * @property result - address of the payment page
 */
data class PaymentLinkNetworkModel(
    @SerializedName("result") val result: String,
)
