/*
 * Holds one outgoing call record as Gson reads it from JSON, each property bound to the key in its
 * SerializedName annotation.
 */
package co.jalrovex.data.network

import com.google.gson.annotations.SerializedName

/**
 * Several Kotlin names differ from their JSON keys; for example, date is read from dateFrom and
 * fromNumber from fromNumber164.
 */
data class OutgoingCallReportNetworkModel(
    @SerializedName("fromNumber164") val fromNumber: String,
    @SerializedName("toNumber164") val toNumber: String,
    @SerializedName("destinationTitle") val destinationTitle: String,
    @SerializedName("serviceTitle") val serviceTitle: String,
    @SerializedName("dateFrom") val date: Long,
    @SerializedName("sessionTime") val sessionTime: Int,
    @SerializedName("sessionRoundTime") val sessionRoundTime: Int,
    @SerializedName("cost") val cost: Double
)
