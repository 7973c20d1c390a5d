package co.jalrovex.data.network.models

import com.google.gson.annotations.SerializedName

/**
 * @property lastRecord - LastRecordTime
 */
data class LastRecordTimeNetworkModel(
    @SerializedName("LastRecordTime") val lastRecord: Long,
)
