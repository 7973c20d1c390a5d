/*
 * Gson reads the limit settings into this model: the limit value, whether it may be changed, the
 * allowed day range and a message.
 */
package co.jalrovex.data.network

import com.google.gson.annotations.SerializedName

data class LimitInfoNetworkModel(
    @SerializedName("limit") val limit: Int,
    @SerializedName("enableLimitChanging") val enableLimitChanging: Boolean,
    @SerializedName("minDays") val minDays: Int,
    @SerializedName("maxDays") val maxDays: Int,
    @SerializedName("limitMessage") val limitMessage: String,
)
