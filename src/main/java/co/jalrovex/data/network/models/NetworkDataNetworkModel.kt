package co.jalrovex.data.network.models

import com.google.gson.annotations.SerializedName

/**
 * The device's connection as the public IP service sees it.
 *
 * @property ip - ip_addr, the public IP address
 */
data class NetworkDataNetworkModel(
    @SerializedName("ip_addr") val ip: String,
)
