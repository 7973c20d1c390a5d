/*
 * Gson reads a news item into this model and renames image_preview and image_slide to previewImage
 * and slideImage; either image may be null.
 */
package co.jalrovex.data.network

import com.google.gson.annotations.SerializedName

data class NewsNetworkModel(
    @SerializedName("dateFrom") val dateFrom: Long,
    @SerializedName("text") val text: String,
    @SerializedName("title") val title: String,
    @SerializedName("id") val id: Int,
    @SerializedName("image_preview") val previewImage: String?,
    @SerializedName("image_slide") val slideImage: String?,
)
