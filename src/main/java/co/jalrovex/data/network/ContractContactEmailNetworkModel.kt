/*
 * Gson model pairing a contract contact email with its comment text.
 */
package co.jalrovex.data.network

import com.google.gson.annotations.SerializedName

data class ContractContactEmailNetworkModel(
    @SerializedName("email")
    val email: String,
    @SerializedName("comment")
    val comment: String
)
