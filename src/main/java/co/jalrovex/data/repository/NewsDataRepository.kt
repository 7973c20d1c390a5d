/*
 * Loads news for a contract through DataStateDelegate and keeps the news item the user currently
 * has selected. getNews and getNewsObservable both wrap their arguments into a NewsRequest and
 * hand it to newsStateDelegate. The delegate's loader calls newsRequest and maps each network
 * model to a NewsEntity.
 */
package co.jalrovex.data.repository

import co.jalrovex.DataStateDelegate
import co.jalrovex.data.network.NewsNetworkModel
import co.jalrovex.data.network.api.NewsApi
import co.jalrovex.data.network.mapper.NewsEntityDataMapper
import co.jalrovex.domain.NewsEntity
import co.jalrovex.domain.repository.NewsRepository
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.Single
import retrofit2.Retrofit
import javax.inject.Inject

open class NewsDataRepository @Inject constructor(
    private val newsEntityDataMapper: NewsEntityDataMapper,
    retrofit: Retrofit
) : NewsRepository {

    private val api: NewsApi = retrofit.create(NewsApi::class.java)

    /**
     * Replays the last selected item to each new subscriber and stays empty until selectNews is
     * first called.
     */
    private val newsSelectedRelay: BehaviorRelay<NewsEntity> = BehaviorRelay.create()

    protected val newsStateDelegate = DataStateDelegate<List<NewsEntity>, NewsRequest> {
        newsRequest(it.contractId, it.billing)
            .map { list ->
                list.map { newsEntityDataMapper.map(it) }
            }
    }

    override fun getNewsSelectedObservable(): Observable<NewsEntity> = newsSelectedRelay.hide()

    override fun selectNews(news: NewsEntity) {
        newsSelectedRelay.accept(news)
    }

    override fun getNews(contractId: Int, billing: String, forceRefresh: Boolean): Single<List<NewsEntity>> {
        return newsStateDelegate.dataSingle(NewsRequest(contractId, billing), forceRefresh)
    }

    override fun getNewsObservable(contractId: Int, billing: String, forceRefresh: Boolean): Observable<List<NewsEntity>> {
        return newsStateDelegate.dataObservable(NewsRequest(contractId, billing), forceRefresh)
                .filter { !it.isLoading }
                .map {
                    // Loading states were filtered out above, so each remaining state yields its
                    // value or, when it has none, raises its error field instead.
                    it.value ?: throw it.error!!
                }
    }

    /**
     * Subclasses can override this to change where the delegate's loader gets its list.
     */
    protected open fun newsRequest(contractId: Int, billing: String): Single<List<NewsNetworkModel>> = api.getNews(contractId, billing)

    data class NewsRequest(val contractId: Int, val billing: String)
}
