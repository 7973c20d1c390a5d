package co.jalrovex.data.network.models

import com.google.gson.annotations.SerializedName

/**
 * @property id - ID
 */
data class IdNetworkModel(
    @SerializedName("ID") val id: Long,
)
