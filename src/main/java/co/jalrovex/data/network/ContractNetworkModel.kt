/*
 * Gson model of a contract with an integer id, string billing, title, comment and status fields,
 * and three flags for the spending limit, online payment and Sberbank payment.
 */
package co.jalrovex.data.network

import com.google.gson.annotations.SerializedName

data class ContractNetworkModel(
    @SerializedName("id")
    val id: Int,
    @SerializedName("billing")
    val billing: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("comment")
    val comment: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("enableLimit")
    val enableLimit: Boolean,
    @SerializedName("enablePayOnline")
    val enablePayOnline: Boolean,
    @SerializedName("enableSberbank")
    val enableSberbank: Boolean
)
