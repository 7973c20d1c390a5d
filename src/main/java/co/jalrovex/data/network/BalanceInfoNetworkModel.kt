/*
 * Gson model of one balance entry, holding the balance as a string beside an integer sum, an
 * integer type code and a long dt.
 */
package co.jalrovex.data.network

import com.google.gson.annotations.SerializedName

data class BalanceInfoNetworkModel(
    @SerializedName("balance")
    val balance: String,
    @SerializedName("coment")
    val coment: String,
    @SerializedName("dt")
    val dt: Long,
    @SerializedName("sum")
    val sum: Int,
    @SerializedName("title")
    val title: String,
    @SerializedName("type")
    val type: Int
)
