/*
 * Changes two passwords of a contract, the contract's own and the PPPoE service one, each by
 * POSTing a JSON body the caller builds; Completable reports only success or failure.
 */
package co.jalrovex.data.network.api

import com.google.gson.JsonObject

import io.reactivex.Completable

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface ChangePasswordApi {
    @POST("api/contract/{contractId}/{billing}/changeContractPassword")
    fun changeContractPassword(
        @Path("contractId") idContact: Int,
        @Path("billing") billingName: String,
        @Body body: JsonObject
    ): Completable

    /**
     * billingName fills the same billing segment that other interfaces call billingHost.
     */
    @POST("api/contract/{contractId}/{billing}/changePPPoEPassword")
    fun changeServicePassword(
        @Path("contractId") idContact: Int,
        @Path("billing") billingName: String,
        @Body body: JsonObject
    ): Completable
}
