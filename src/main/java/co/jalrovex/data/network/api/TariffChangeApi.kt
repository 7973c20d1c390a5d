/*
 * Handles tariff changes for a contract: lists the dates on which one tariff can be switched to
 * another, requests the change, and cancels a change. Requests and cancellations POST JSON the
 * caller builds and complete without data.
 */
package co.jalrovex.data.network.api

import com.google.gson.JsonObject

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface TariffChangeApi {

    @POST("api/contract/{contractId}/{billing}/contractTariffCancelByCustomer")
    fun cancelChangeTariff(
        @Path("contractId") contractId: Int,
        @Path("billing") billingHost: String,
        @Body body: JsonObject
    ): Completable

    /**
     * gid, tpIdFrom and tpIdTo fill path segments in that order. The reply is a plain list of
     * strings, so any date parsing is left to the caller.
     */
    @GET("api/contract/{contractId}/{billing}/contractTariffChangeAvailableDateList/{gid}/{tpIdFrom}/{tpIdTo}")
    fun availableDatesForTariffChange(
        @Path("contractId") contractId: Int,
        @Path("billing") billingHost: String,
        @Path("gid") gid: Int,
        @Path("tpIdFrom") tpIdFrom: Int,
        @Path("tpIdTo") tpIdTo: Int
    ): Single<List<String>>

    @POST("api/contract/{contractId}/{billing}/contractTariffChangeByCustomer")
    fun changeTariff(
        @Path("contractId") contractId: Int,
        @Path("billing") billingHost: String,
        @Body json: JsonObject
    ): Completable

}
