/*
 * Fetches a contract's news as a list in one GET; an HTTP error reaches subscribers through
 * onError.
 */
package co.jalrovex.data.network.api

import co.jalrovex.data.network.NewsNetworkModel

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Path

interface NewsApi {

    @GET("api/contract/{contractId}/{billing}/news")
    fun getNews(
        @Path("contractId") idContact: Int,
        @Path("billing") billingHost: String
    ): Single<List<NewsNetworkModel>>
}
