/*
 * Gson model of a named design feature with a visible flag and a caption.
 */
package co.jalrovex.data.network

import com.google.gson.annotations.SerializedName

data class ContractDesignFeatureNetworkModel(
    @SerializedName("name")
    val name: String,
    @SerializedName("visible")
    val visible: Boolean,
    @SerializedName("caption")
    val caption: String
)
