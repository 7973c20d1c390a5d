package co.jalrovex.data.network.models

import com.google.gson.annotations.SerializedName

/**
 * @property id - ID
 * @property time - Time
 * @property message - Message
 * @property duration - Duration
 */
data class EventNetworkModel(
    @SerializedName("ID") val id: Long,
    @SerializedName("Time") val time: Long,
    @SerializedName("Message") val message: String,
    @SerializedName("Duration") val duration: Int,
)
