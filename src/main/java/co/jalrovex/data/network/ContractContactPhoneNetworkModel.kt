/*
 * Gson model of a contract contact phone with its comment and an integer index.
 */
package co.jalrovex.data.network

import com.google.gson.annotations.SerializedName

data class ContractContactPhoneNetworkModel(
    @SerializedName("index")
    val index: Int,
    @SerializedName("phone")
    val phone: String,
    @SerializedName("comment")
    val comment: String
)
