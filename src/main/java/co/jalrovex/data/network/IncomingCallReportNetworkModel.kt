/*
 * Gson maps one incoming call record; the keys fromNumber164, toNumber164 and dateFrom fill
 * fromNumber, toNumber and date.
 */
package co.jalrovex.data.network

import com.google.gson.annotations.SerializedName

data class IncomingCallReportNetworkModel(
    @SerializedName("fromNumber164") val fromNumber: String,
    @SerializedName("toNumber164") val toNumber: String,
    @SerializedName("dateFrom") val date: Long,
    @SerializedName("sessionTime") val sessionTime: Int
)
