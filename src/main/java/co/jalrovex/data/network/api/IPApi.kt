/*
 * GETs /all.json from the root of whatever base URL this interface is built with.
 */
package co.jalrovex.data.network.api

import co.jalrovex.data.network.models.NetworkDataNetworkModel

import io.reactivex.Single

import retrofit2.http.GET

interface IPApi {

    @GET("/all.json")
    fun getIpData(): Single<NetworkDataNetworkModel>
}
