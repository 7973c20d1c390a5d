/*
 * Retrofit endpoints for a contract's automatic payment: read its settings, create it, or cancel
 * it. Each call puts the contract id and billing host into path segments, and the RxJava type it
 * returns sends the request only when subscribed.
 */
package co.jalrovex.data.network.api

import co.jalrovex.data.network.AutoPayInfoNetworkModel
import co.jalrovex.data.network.PaymentLinkNetworkModel

import com.google.gson.JsonObject

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface AutoPayApi {

    /**
     * Unlike the other two, this path has no leading slash, so Retrofit appends it to the base
     * URL's path instead of resolving it from the host root.
     */
    @GET("api/contract/{contract_id}/{billing}/payOnlineDeleteAutoPay")
    fun cancelAutoPay(
        @Path("contract_id") contractId: Int,
        @Path("billing") billingHost: String
    ): Completable

    @POST("/api/contract/{contract_id}/{billing}/payOnlineDoAutoPay")
    fun createAutoPay(
        @Path("contract_id") contractId: Int,
        @Path("billing") billingHost: String,
        @Body body: JsonObject
    ): Single<PaymentLinkNetworkModel>

    @GET("/api/contract/{contract_id}/{billing}/payOnlineAutoPay")
    fun getAutoPayParams(
        @Path("contract_id") contractId: Int,
        @Path("billing") billingHost: String
    ): Single<AutoPayInfoNetworkModel>
}
