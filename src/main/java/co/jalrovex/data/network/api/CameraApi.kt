/*
 * Sends camera commands that all go to one shared path: all six methods POST a JSON body the
 * caller builds to the same URL. The body alone selects the operation, and the methods differ only
 * in the type the reply is converted to.
 */
package co.jalrovex.data.network.api

import co.jalrovex.data.network.models.CameraNetworkModel
import co.jalrovex.data.network.models.EventNetworkModel
import co.jalrovex.data.network.models.IdNetworkModel
import co.jalrovex.data.network.models.LastRecordTimeNetworkModel
import co.jalrovex.data.network.models.RecordTypeNetworkModel
import co.jalrovex.data.network.models.TranslationNetworkModel

import com.google.gson.JsonObject

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface CameraApi {

    /**
     * Only an id model comes back for an edit, so any other data of the edited camera must be
     * fetched again.
     */
    @POST("api/contract/{contractId}/{billing}/forpost")
    fun editCamera(
        @Path("contractId") contractId: Int,
        @Path("billing") billingHost: String,
        @Body json: JsonObject
    ): Single<IdNetworkModel>

    @POST("api/contract/{contractId}/{billing}/forpost")
    fun getLastRecordTime(
        @Path("contractId") contractId: Int,
        @Path("billing") billingHost: String,
        @Body json: JsonObject
    ): Single<LastRecordTimeNetworkModel>

    /**
     * This method, getCameras and getEventsList expect a JSON array. A reply meant for another
     * method can fail conversion or leave model fields empty.
     */
    @POST("api/contract/{contractId}/{billing}/forpost")
    fun getRecordsType(
        @Path("contractId") contractId: Int,
        @Path("billing") billingHost: String,
        @Body json: JsonObject
    ): Single<List<RecordTypeNetworkModel>>

    @POST("api/contract/{contractId}/{billing}/forpost")
    fun getCameras(
        @Path("contractId") contractId: Int,
        @Path("billing") billingHost: String,
        @Body json: JsonObject
    ): Single<List<CameraNetworkModel>>

    @POST("api/contract/{contractId}/{billing}/forpost")
    fun getEventsList(
        @Path("contractId") contractId: Int,
        @Path("billing") billingHost: String,
        @Body json: JsonObject
    ): Single<List<EventNetworkModel>>

    /**
     * Returns a single translation model; the body must request the matching operation, because
     * the URL alone does not choose it.
     */
    @POST("api/contract/{contractId}/{billing}/forpost")
    fun getTranslation(
        @Path("contractId") contractId: Int,
        @Path("billing") billingHost: String,
        @Body json: JsonObject
    ): Single<TranslationNetworkModel>
}
