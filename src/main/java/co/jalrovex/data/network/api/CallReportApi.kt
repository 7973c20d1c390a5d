/*
 * Pages through a contract's incoming and outgoing call records for a month and a day range, and
 * lists the contract's phone numbers. Both report calls take the same segments in the same order.
 * The outgoing one adds a paid segment before the paging pair, and each returns one page wrapped
 * in PaginationNetworkModel.
 */
package co.jalrovex.data.network.api

import co.jalrovex.data.network.IncomingCallReportNetworkModel
import co.jalrovex.data.network.OutgoingCallReportNetworkModel
import co.jalrovex.data.network.PaginationNetworkModel
import co.jalrovex.data.network.PhoneNumberNetworkModel

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Path

interface CallReportApi {

    /**
     * Each argument fills one path segment in template order. numbers is a single segment, so a
     * '/' inside it is percent-encoded rather than splitting the path. Year and month are Strings,
     * so the caller formats them.
     */
    @GET("api/contract/{contractId}/{billing}/incoming/{numbers}/{year}/{month}/{startDaySelect}/{endDaySelect}/{numbersOnPage}/{numPage}")
    fun getIncomingCalls(
        @Path("contractId") contractId: Int,
        @Path("billing") billingHost: String,
        @Path("numbers") numbers: String,
        @Path("year") year: String,
        @Path("month") month: String,
        @Path("startDaySelect") startDay: Int,
        @Path("endDaySelect") endDay: Int,
        @Path("numbersOnPage") phoneNumbersOnPageCount: Int,
        @Path("numPage") pageNumber: Int
    ): Single<PaginationNetworkModel<IncomingCallReportNetworkModel>>


    /**
     * paid is sent as a plain integer segment between endDaySelect and numbersOnPage.
     */
    @GET("api/contract/{contractId}/{billing}/outcoming/{numbers}/{year}/{month}/{startDaySelect}/{endDaySelect}/{paid}/{numbersOnPage}/{numPage}")
    fun getOutgoingCalls(
        @Path("contractId") contractId: Int,
        @Path("billing") billingHost: String,
        @Path("numbers") numbers: String,
        @Path("year") year: String,
        @Path("month") month: String,
        @Path("startDaySelect") startDay: Int,
        @Path("endDaySelect") endDay: Int,
        @Path("paid") paid: Int,
        @Path("numbersOnPage") phoneNumbersOnPageCount: Int,
        @Path("numPage") pageNumber: Int
    ): Single<PaginationNetworkModel<OutgoingCallReportNetworkModel>>

    @GET("api/contract/{contractId}/{billing}/pointList")
    fun getPhoneNumber(
        @Path("contractId") idContact: Int,
        @Path("billing") billingHost: String
    ): Single<List<PhoneNumberNetworkModel>>
}
