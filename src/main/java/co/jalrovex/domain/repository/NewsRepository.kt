/*
 * Declares news fetches as a Single or as an Observable, both forcing a refresh by default, plus a
 * slot for one selected item.
 */
package co.jalrovex.domain.repository

import co.jalrovex.domain.NewsEntity
import io.reactivex.Observable
import io.reactivex.Single

interface NewsRepository {
    fun getNews(contractId: Int, billing: String, forceRefresh: Boolean = true): Single<List<NewsEntity>>
    fun getNewsObservable(contractId: Int, billing: String, forceRefresh: Boolean = true): Observable<List<NewsEntity>>

    fun selectNews(news: NewsEntity)
    fun getNewsSelectedObservable(): Observable<NewsEntity>
}
