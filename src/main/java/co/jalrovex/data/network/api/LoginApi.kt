/*
 * Obtains a user token by POSTing credentials as JSON, then registers or removes a push token for
 * a contract. login is the only call here without contract and billing segments, and its path
 * lacks the leading slash that the push calls have.
 */
package co.jalrovex.data.network.api

import co.jalrovex.data.network.UserTokenNetworkModel

import com.google.gson.JsonObject

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface LoginApi {

    @POST("api/auth/token/login")
    fun login(@Body body: JsonObject): Single<UserTokenNetworkModel>

    @POST("/api/contract/{contractId}/{billing}/registerPushToken")
    fun registerPushToken(
        @Path("contractId") contractId: Int,
        @Path("billing") billingHost: String,
        @Body body: JsonObject
    ): Completable

    @POST("/api/contract/{contractId}/{billing}/deletePushToken")
    fun unregisterPushToken(
        @Path("contractId") contractId: Int,
        @Path("billing") billingHost: String,
        @Body body: JsonObject
    ): Completable
}
