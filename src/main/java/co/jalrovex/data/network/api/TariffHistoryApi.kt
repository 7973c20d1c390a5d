/*
 * Fetches a contract's tariff history as a list in one GET, with both identifiers sent as path
 * segments.
 */
package co.jalrovex.data.network.api

import co.jalrovex.data.network.TariffHistoryNetworkModel

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Path

interface TariffHistoryApi {

    @GET("api/contract/{contractId}/{billing}/tariffs")
    fun historyTariffs(
        @Path("contractId") contractId: Int,
        @Path("billing") billingHost: String
    ): Single<List<TariffHistoryNetworkModel>>
}
