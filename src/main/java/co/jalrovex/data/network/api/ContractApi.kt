/*
 * Central contract endpoints: the dashboard, parameters and balance summary, getters with matching
 * setters for full name, e-mails and contact phones, a birthday setter, design features, and the
 * token calls. Getters return a Single of a model or list. Setters POST a JSON body the caller
 * builds and return Completable, so their replies carry no data. refreshToken is declared twice on
 * one URL, so it can run either as an RxJava Single or as a plain Call.
 */
package co.jalrovex.data.network.api

import co.jalrovex.data.network.BalanceInfoNetworkModel
import co.jalrovex.data.network.ContractContactEmailNetworkModel
import co.jalrovex.data.network.ContractContactPhoneNetworkModel
import co.jalrovex.data.network.ContractDesignFeatureNetworkModel
import co.jalrovex.data.network.ContractFullNameNetworkModel
import co.jalrovex.data.network.ContractParamsNetworkModel
import co.jalrovex.data.network.DashboardNetworkModel
import co.jalrovex.data.network.UserTokenNetworkModel

import com.google.gson.JsonObject

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface ContractApi {

    /**
     * This path starts with a slash and resolves from the host root. The dashboard through balance
     * paths below have none and are appended to the base URL's path; the two forms agree only when
     * the base URL has no path.
     */
    @POST("/api/contract/{contractId}/{billing}/setContractParamBirthday")
    fun setContractParamBirthday(
        @Path("contractId") contractId: Int,
        @Path("billing") billingHost: String,
        @Body body: JsonObject
    ): Completable

    @GET("api/contract/{contractId}/{billing}/dashboard")
    fun getDashboard(
        @Path("contractId") contractId: Int,
        @Path("billing") billingHost: String
    ): Single<DashboardNetworkModel>

    /**
     * Both link calls reply with a token model rather than Completable, so a UserTokenNetworkModel
     * comes back from each.
     */
    @POST("api/contract/{contractId}/{billing}/addLink")
    fun addLink(
        @Path("contractId") contractId: Int,
        @Path("billing") billingHost: String,
        @Body body: JsonObject
    ): Single<UserTokenNetworkModel>

    /**
     * hostName fills the same billing segment that the other methods call billingHost.
     */
    @POST("api/contract/{contractId}/{billing}/closeLink")
    fun closeLink(
        @Path("contractId") contractId: Int,
        @Path("billing") hostName: String,
        @Body body: JsonObject
    ): Single<UserTokenNetworkModel>

    /**
     * Returns a raw Call that the caller runs with execute() or enqueue(); nothing is sent before
     * that. A non-2xx reply arrives as a Response rather than as an exception.
     */
    @POST("api/contract/{contractId}/{billing}/refreshToken")
    fun refreshTokenCall(
        @Path("contractId") contractId: Int,
        @Path("billing") billingHost: String
    ): Call<UserTokenNetworkModel>

    /**
     * Same URL and reply type as refreshTokenCall, wrapped in Single; an HTTP error reaches
     * onError as HttpException.
     */
    @POST("api/contract/{contractId}/{billing}/refreshToken")
    fun refreshToken(
        @Path("contractId") contractId: Int,
        @Path("billing") billingHost: String
    ): Single<UserTokenNetworkModel>

    @GET("api/contract/{contractId}/{billing}/params")
    fun getParams(
        @Path("contractId") contractId: Int,
        @Path("billing") billingHost: String
    ): Single<ContractParamsNetworkModel>

    /**
     * Takes only a monthCount segment and returns a single model, unlike BalanceApi.getBalance,
     * which returns a list for an explicit year and month range.
     */
    @GET("api/contract/{contractId}/{billing}/balance/{monthCount}")
    fun getBalance(
        @Path("contractId") contractId: Int,
        @Path("billing") billingHost: String,
        @Path("monthCount") monthCount: Int
    ): Single<BalanceInfoNetworkModel>

    @GET("/api/contract/{contractId}/{billing}/getContractParamFullName")
    fun getContractFullName(
        @Path("contractId") idContact: Int,
        @Path("billing") billingHost: String
    ): Single<ContractFullNameNetworkModel>

    @POST("/api/contract/{contractId}/{billing}/setContractParamFullName")
    fun setContractFullName(
        @Path("contractId") contractId: Int,
        @Path("billing") billingHost: String,
        @Body body: JsonObject
    ): Completable

    /**
     * Returns a list of e-mail models. The matching setter takes a JsonObject instead, so the
     * caller shapes that body itself.
     */
    @GET("/api/contract/{contractId}/{billing}/getContractParamEmails")
    fun getContractContactEmails(
        @Path("contractId") contractId: Int,
        @Path("billing") billingHost: String
    ): Single<List<ContractContactEmailNetworkModel>>

    @POST("/api/contract/{contractId}/{billing}/setContractParamEmails")
    fun setContractContactEmails(
        @Path("contractId") contractId: Int,
        @Path("billing") billingHost: String,
        @Body body: JsonObject
    ): Completable

    /**
     * Contact phones follow the same pattern as e-mails: the getter returns a list, and the setter
     * POSTs a body the caller builds.
     */
    @GET("/api/contract/{contractId}/{billing}/getContractParamContactPhones")
    fun getContractContactPhones(
        @Path("contractId") contractId: Int,
        @Path("billing") billingHost: String
    ): Single<List<ContractContactPhoneNetworkModel>>

    @POST("/api/contract/{contractId}/{billing}/setContractParamContactPhones")
    fun setContractContactPhones(
        @Path("contractId") contractId: Int,
        @Path("billing") billingHost: String,
        @Body body: JsonObject
    ): Completable

    /**
     * Returns the design features as a list; an empty list is a normal reply, not an error.
     */
    @GET("/api/contract/{contractId}/{billing}/getDesignFeatures")
    fun getContractDesignFeatures(
        @Path("contractId") contractId: Int,
        @Path("billing") billingHost: String
    ): Single<List<ContractDesignFeatureNetworkModel>>
}
