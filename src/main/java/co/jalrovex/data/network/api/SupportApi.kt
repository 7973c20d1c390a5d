/*
 * Posts a support feedback request for a contract; the caller builds the JSON body, and
 * Completable returns no data.
 */
package co.jalrovex.data.network.api

import com.google.gson.JsonObject

import io.reactivex.Completable

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface SupportApi {

    @POST("api/contract/{contract_id}/{billing}/addFeedbackRequest")
    fun addFeedbackRequest(
        @Path("contract_id") contractId: Int,
        @Path("billing") billingHost: String,
        @Body body: JsonObject
    ): Completable
}
