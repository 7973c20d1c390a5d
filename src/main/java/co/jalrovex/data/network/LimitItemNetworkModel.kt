/*
 * Gson reads one limit entry into this model and maps the JSON keys dtFrom and dtTo to dateFrom
 * and dateTo.
 */
package co.jalrovex.data.network

import com.google.gson.annotations.SerializedName

data class LimitItemNetworkModel(
    @SerializedName("sum") val sum: Int,
    @SerializedName("dtFrom") val dateFrom: Long,
    @SerializedName("dtTo") val dateTo: Long,
    @SerializedName("status") val status: String,
)
