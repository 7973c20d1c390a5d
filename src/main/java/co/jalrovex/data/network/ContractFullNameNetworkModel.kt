/*
 * Gson wrapper for a contract full name, which may be null.
 */
package co.jalrovex.data.network

import com.google.gson.annotations.SerializedName

data class ContractFullNameNetworkModel(
    @SerializedName("fullName")
    val fullName: String?
)
