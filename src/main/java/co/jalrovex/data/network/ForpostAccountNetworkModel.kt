/*
 * Gson maps the capitalised JSON key AccountId onto accountId.
 */
package co.jalrovex.data.network

import com.google.gson.annotations.SerializedName

data class ForpostAccountNetworkModel(
    @SerializedName("AccountId")
    val accountId: Long
)
