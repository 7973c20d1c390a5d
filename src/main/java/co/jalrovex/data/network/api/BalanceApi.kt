/*
 * Fetches a contract's balance entries between a start and an end year and month, returned as one
 * list.
 */
package co.jalrovex.data.network.api

import co.jalrovex.data.network.BalanceInfoNetworkModel

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Path

interface BalanceApi {

    /**
     * Years are sent as Int but months as String, so any zero padding of months is up to the
     * caller.
     */
    @GET("api/contract/{contractId}/{billing}/balance/{yearFrom}/{monthFrom}/{yearTo}/{monthTo}")
    fun getBalance(
        @Path("contractId") contractId: Int,
        @Path("billing") billingHost: String,
        @Path("yearFrom") yearFrom: Int,
        @Path("monthFrom") monthFrom: String,
        @Path("yearTo") yearTo: Int,
        @Path("monthTo") monthTo: String
    ): Single<List<BalanceInfoNetworkModel>>

}
