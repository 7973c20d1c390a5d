/*
 * Reads a contract's limit history page by page, reads its limit settings, and changes the limit
 * with a JSON body the caller builds. All three paths start with a slash, so they resolve from the
 * host root.
 */
package co.jalrovex.data.network.api

import co.jalrovex.data.network.LimitInfoNetworkModel
import co.jalrovex.data.network.LimitItemNetworkModel
import co.jalrovex.data.network.PaginationNetworkModel

import com.google.gson.JsonObject

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface LimitsApi {
    /**
     * pageSize comes last in the signature, but its page_size segment comes before page in the
     * URL. Kotlin callers that omit it send 25, so page = 2 ends the path in /25/2, while Java
     * callers must pass it.
     */
    @GET("/api/contract/{contract_id}/{billing}/limit/{year}/{month}/{page_size}/{page}")
    fun getContractLimits(
        @Path("contract_id") contractId: Int,
        @Path("billing") billingHost: String,
        @Path("year") year: Int,
        @Path("month") month: Int,
        @Path("page") page: Int,
        @Path("page_size") pageSize: Int = 25
    ): Single<PaginationNetworkModel<LimitItemNetworkModel>>

    @GET("/api/contract/{contract_id}/{billing}/limitSettings")
    fun getLimitInfo(
        @Path("contract_id") contractId: Int,
        @Path("billing") billingHost: String
    ): Single<LimitInfoNetworkModel>

    @POST("/api/contract/{contract_id}/{billing}/changeContractLimit")
    fun changeLimits(
        @Path("contract_id") contractId: Int,
        @Path("billing") billingHost: String,
        @Body body: JsonObject
    ): Completable
}
