package co.jalrovex.data.network.models.block

import com.google.gson.annotations.SerializedName

/**
 * @property dateFrom - "dateFrom"
 * @property dateTo - "dateTo"
 * @property status - "status"
 * @property comment - "comment"
 */
data class ContractStatusItemNetworkModel(
    @SerializedName("dateFrom") val dateFrom: String,
    @SerializedName("dateTo") val dateTo: String,
    @SerializedName("status") val status: String?,
    @SerializedName("comment") val comment: String?,
)
