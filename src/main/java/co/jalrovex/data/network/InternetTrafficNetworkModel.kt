/*
 * Gson reads one traffic record, a period with incoming and outgoing byte counts, into this model;
 * only length may be null.
 */
package co.jalrovex.data.network

import com.google.gson.annotations.SerializedName

data class InternetTrafficNetworkModel(
    @SerializedName("dateFrom") val dateFrom: Long,
    @SerializedName("dateTo") val dateTo: Long,
    @SerializedName("length") val length: String?,
    @SerializedName("title") val title: String,
    @SerializedName("incomeByte") val incomeByte: Long,
    @SerializedName("outcomeByte") val outcomeByte: Long,
)
