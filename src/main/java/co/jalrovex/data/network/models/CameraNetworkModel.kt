package co.jalrovex.data.network.models

import com.google.gson.annotations.SerializedName

/**
 * @property id - ID
 * @property name - Name
 * @property password - Password
 * @property login - Login
 * @property ipOrDomain - IPOrDomain
 * @property quota - Quota
 * @property recordType - RecordType
 * @property timeZone - TimeZone
 */
data class CameraNetworkModel(
    @SerializedName("ID") val id: Long,
    @SerializedName("Name") val name: String,
    @SerializedName("Password") val password: String,
    @SerializedName("Login") val login: String,
    @SerializedName("IPOrDomain") val ipOrDomain: String,
    @SerializedName("Quota") val quota: Long,
    @SerializedName("RecordType") val recordType: Int,
    @SerializedName("TimeZone") val timeZone: Long,
)
