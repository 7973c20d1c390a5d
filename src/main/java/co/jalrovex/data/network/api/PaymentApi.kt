/*
 * Serves two online payment providers with the same pair of calls each: a GET for the provider's
 * settings, and a POST of a JSON body the caller builds that returns a payment link model. Every
 * path uses contract_id and billing segments without a leading slash.
 */
package co.jalrovex.data.network.api

import co.jalrovex.data.network.PaymentLinkNetworkModel
import co.jalrovex.data.network.PaymentSettingsNetworkModel

import com.google.gson.JsonObject

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface PaymentApi {

    /**
     * Both link calls share PaymentLinkNetworkModel with AutoPayApi.createAutoPay, so one model
     * holds links from all three.
     */
    @POST("api/contract/{contract_id}/{billing}/sberbankDoPay")
    fun getSberbankPaymentLink(
        @Path("contract_id") contractId: Int,
        @Path("billing") billingHost: String,
        @Body body: JsonObject
    ): Single<PaymentLinkNetworkModel>

    @GET("api/contract/{contract_id}/{billing}/sberbankSettings")
    fun getSberbankPaymentSettings(
        @Path("contract_id") contractId: Int,
        @Path("billing") billingHost: String
    ): Single<PaymentSettingsNetworkModel>

    @POST("api/contract/{contract_id}/{billing}/payOnlineDoPay")
    fun getPayOnlinePaymentLink(
        @Path("contract_id") contractId: Int,
        @Path("billing") billingHost: String,
        @Body body: JsonObject
    ): Single<PaymentLinkNetworkModel>

    @GET("api/contract/{contract_id}/{billing}/payOnlineSettings")
    fun getPayOnlinePaymentSettings(
        @Path("contract_id") contractId: Int,
        @Path("billing") billingHost: String
    ): Single<PaymentSettingsNetworkModel>
}
