package co.jalrovex.data.network.models.block

import com.google.gson.annotations.SerializedName

/**
 * @property canBlock "canBlock"
 * @property canUnblock "canUnblock"
 * @property items "items"
 */
data class ContractStatusNetworkModel(
    @SerializedName("canBlock") val canBlock: Boolean,
    @SerializedName("canUnblock") val canUnblock: Boolean,
    @SerializedName("items") val items: List<ContractStatusItemNetworkModel>,
)
