/*
 * One name, value and hint entry of a tariff description, mapped by Gson from JSON keys of the
 * same names.
 */
package co.jalrovex.data.network

import com.google.gson.annotations.SerializedName

data class TariffDescriptionNetworkModel(
    @SerializedName("hint") val hint: String,
    @SerializedName("name") val name: String,
    @SerializedName("value") val value: String
)
