/*
 * Pages through a contract's payment history for a year and month from either of two providers,
 * and downloads a receipt as a PDF. Both history calls take the same arguments in the same order
 * and return one page in PaginationNetworkModel.
 */
package co.jalrovex.data.network.api

import co.jalrovex.data.network.PaginationNetworkModel
import co.jalrovex.data.network.PaymentHistoryItemNetworkModel

import io.reactivex.Single

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Streaming

interface PaymentHistoryApi {

    @GET("api/contract/{contract_id}/{billing}/sberbank/{year}/{month}/{page_size}/{page}")
    fun getSberbankPaymentHistory(
        @Path("contract_id") contractId: Int,
        @Path("billing") billingHost: String,
        @Path("year") year: Int,
        @Path("month") month: Int,
        @Path("page_size") pageSize: Int,
        @Path("page") page: Int
    ): Single<PaginationNetworkModel<PaymentHistoryItemNetworkModel>>

    @GET("api/contract/{contract_id}/{billing}/payOnline/{year}/{month}/{page_size}/{page}")
    fun getPayOnlinePaymentHistory(
        @Path("contract_id") contractId: Int,
        @Path("billing") billingHost: String,
        @Path("year") year: Int,
        @Path("month") month: Int,
        @Path("page_size") pageSize: Int,
        @Path("page") page: Int
    ): Single<PaginationNetworkModel<PaymentHistoryItemNetworkModel>>

    @Streaming
    @GET("api/contract/{contract_id}/{billing}/payOnlineGetPDF/{transaction_id}")
    fun getReceiptPdf(
        @Path("contract_id") contractId: Int,
        @Path("billing") billingHost: String,
        @Path("transaction_id") transactionId: String
    ): Call<ResponseBody>
}
