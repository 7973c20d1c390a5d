/*
 * Gson model of auto-payment settings, with each property filled from the JSON key named in its
 * SerializedName annotation.
 */
package co.jalrovex.data.network

import com.google.gson.annotations.SerializedName

data class AutoPayInfoNetworkModel(
    @SerializedName("enableNewAutoPay")
    val enableNewAutoPay: Boolean,
    @SerializedName("autoPaySumma")
    val autoPaySumma: Long,
    @SerializedName("autoPayDay")
    val autoPayDay: Int,
    @SerializedName("autoPayActivationDate")
    val autoPayActivationDate: Long
)
