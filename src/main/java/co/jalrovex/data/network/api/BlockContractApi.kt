/*
 * Reads the statuses a customer may pick for a contract, sets a block with a JSON body the caller
 * builds, and removes the block. All three paths begin with a slash, so they resolve from the host
 * root.
 */
package co.jalrovex.data.network.api

import co.jalrovex.data.network.models.block.ContractStatusNetworkModel

import com.google.gson.JsonObject

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface BlockContractApi {

    @GET("/api/contract/{contractId}/{billing}/getStatusListForCustomer")
    fun getContractStatusList(
        @Path("contractId") contractId: Int,
        @Path("billing") billingHost: String
    ): Single<ContractStatusNetworkModel>

    @POST("/api/contract/{contractId}/{billing}/addBlockStatusByCustomer")
    fun blockContract(
        @Path("contractId") contractId: Int,
        @Path("billing") billingHost: String,
        @Body body: JsonObject
    ): Completable

    /**
     * Unblocking is a GET with no body, and Completable signals only success or the HTTP error.
     */
    @GET("/api/contract/{contractId}/{billing}/removeBlockStatusByCustomer")
    fun unblockContract(
        @Path("contractId") contractId: Int,
        @Path("billing") billingHost: String
    ): Completable

}
