package co.jalrovex.data.network.models

import com.google.gson.annotations.SerializedName

/**
 * @property url - URL
 * @property error - Error
 */
data class TranslationNetworkModel(
    @SerializedName("URL") val url: String,
    @SerializedName("Error") val error: String?,
)
