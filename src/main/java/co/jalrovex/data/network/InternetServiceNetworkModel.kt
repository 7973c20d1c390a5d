/*
 * Gson reads an internet service JSON object into this model by its serialized names; only dateTo
 * and IP may be null.
 */
package co.jalrovex.data.network

import com.google.gson.annotations.SerializedName

data class InternetServiceNetworkModel(
    @SerializedName("id") val id: String,
    @SerializedName("title") val title: String,
    @SerializedName("dateFrom") val dateFrom: Long,
    @SerializedName("dateTo") val dateTo: Long?,
    @SerializedName("isPPPoE") val isPPPoE: Boolean,
    @SerializedName("IP") val IP: String?,
)
