/*
 * Gson reads a service status JSON object, made of the title, status and state strings, into this
 * model.
 */
package co.jalrovex.data.network

import com.google.gson.annotations.SerializedName

data class InternetServiceStatusNetworkModel (
    @SerializedName("title") val title: String,
    @SerializedName("status") val status: String,
    @SerializedName("state") val state: String,
)
