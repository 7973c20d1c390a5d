/*
 * A tariff offered for change, identified by tpid, with a list of TariffDescriptionNetworkModel
 * entries describing it.
 */
package co.jalrovex.data.network

import com.google.gson.annotations.SerializedName

data class TariffForChangeNetworkModel(
    @SerializedName("title") val title: String,
    @SerializedName("tpid") val tpid: Int,
    @SerializedName("description") val description: List<TariffDescriptionNetworkModel>
)
