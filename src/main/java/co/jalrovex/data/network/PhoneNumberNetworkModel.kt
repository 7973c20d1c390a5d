/*
 * Describes a phone number with its dateFrom and a nullable dateTo, as Gson reads it from JSON.
 */
package co.jalrovex.data.network

import com.google.gson.annotations.SerializedName

data class PhoneNumberNetworkModel(
    @SerializedName("number") val number: String,
    @SerializedName("dateFrom") val dateFrom: Long,
    @SerializedName("dateTo") val dateTo: Long?
)
