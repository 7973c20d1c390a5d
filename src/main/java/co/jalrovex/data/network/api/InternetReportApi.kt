/*
 * Lists a contract's internet services and pages through the traffic records of one service for a
 * given year and month. serviceId, year and month are sent as String segments, so the caller
 * formats them, and each traffic call returns one page inside PaginationNetworkModel.
 */
package co.jalrovex.data.network.api

import co.jalrovex.data.network.InternetServiceNetworkModel
import co.jalrovex.data.network.InternetTrafficNetworkModel
import co.jalrovex.data.network.PaginationNetworkModel

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Path

interface InternetReportApi {

    @GET("api/contract/{contractId}/{billing}/serviceList")
    fun getInternetService(
        @Path("contractId") idContact: Int,
        @Path("billing") billingHost: String
    ): Single<List<InternetServiceNetworkModel>>

    /**
     * itemOnPage fills the itemsOnPage segment and pageNumber the last one; each page needs its
     * own call.
     */
    @GET("api/contract/{contractId}/{billing}/traffic/{serviceId}/{year}/{month}/{itemsOnPage}/{pageNumber}")
    fun getInternetTraffic(
        @Path("contractId") idContact: Int,
        @Path("billing") billingHost: String,
        @Path("serviceId") serviceId: String,
        @Path("year") year: String,
        @Path("month") month: String,
        @Path("itemsOnPage") itemOnPage: Int,
        @Path("pageNumber") pageNumber: Int
    ): Single<PaginationNetworkModel<InternetTrafficNetworkModel>>
}
