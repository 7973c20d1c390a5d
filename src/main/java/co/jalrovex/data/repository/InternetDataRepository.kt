/*
 * Loads a contract's internet services and paged traffic records, mapping the API models to domain
 * entities. Both loaders work only when billing is exactly "internet". For any other value they
 * return a Single that fails with NotSupportedBySelectedContract, without calling the API. Two
 * relays hold the last service and the last traffic item passed to the setters.
 */
package co.jalrovex.data.repository

import co.jalrovex.data.network.api.InternetReportApi
import co.jalrovex.data.network.mapper.InternetServiceEntityDataMapper
import co.jalrovex.data.network.mapper.InternetTrafficEntityDataMapper
import co.jalrovex.domain.InternetServiceEntity
import co.jalrovex.domain.TrafficEntity
import co.jalrovex.domain.error.NotSupportedBySelectedContract
import co.jalrovex.domain.repository.InternetRepository
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Single
import javax.inject.Inject
import retrofit2.Retrofit

class InternetDataRepository @Inject constructor(
        private val internetServiceEntityMapper: InternetServiceEntityDataMapper,
        private val internetTrafficEntityMapper: InternetTrafficEntityDataMapper,
        retrofit: Retrofit
) : InternetRepository {

    private val api = retrofit.create(InternetReportApi::class.java)

    /**
     * Both relays start empty and replay only the latest value to each new subscriber.
     */
    private val internetServiceRelay = BehaviorRelay.create<InternetServiceEntity>()
    private val internetTrafficRelay = BehaviorRelay.create<TrafficEntity>()

    override fun getInternetServiceObservable() = internetServiceRelay.hide()

    override fun getInternetTrafficObservable() = internetTrafficRelay.hide()

    override fun setInternetService(service: InternetServiceEntity) {
        internetServiceRelay.accept(service)
    }

    override fun setInternetTraffic(traffic: TrafficEntity) {
        internetTrafficRelay.accept(traffic)
    }

    override fun getInternetService(contractId: Int, billing: String): Single<List<InternetServiceEntity>> =
            if (billing != "internet") {
                // The error goes inside the Single, so subscribers get onError rather than an
                // exception thrown during the call.
                Single.error(NotSupportedBySelectedContract())
            } else {
                api.getInternetService(contractId, billing)
                        .map { list -> list.map { internetServiceEntityMapper.map(it) } }
            }

    override fun getInternetTraffic(
            contractId: Int,
            billing: String,
            serviceId: String?,
            year: String,
            month: String,
            numbersOnPage: Int,
            numPage: Int
    ): Single<List<TrafficEntity>> =
            if (billing != "internet") {
                Single.error(NotSupportedBySelectedContract())
            } else {
                // A null serviceId is sent as "all". If the server reports a page number lower
                // than the one requested, the result is an empty list instead of that page's
                // items. For example, asking for page 5 when the server answers with page 3 yields
                // no items.
                api.getInternetTraffic(contractId,
                        billing,
                        serviceId ?: "all",
                        year,
                        month,
                        numbersOnPage,
                        numPage)
                        .map { if (it.pageNumber < numPage) emptyList() else it.items }
                        .map { list -> list.map { internetTrafficEntityMapper.map(it) } }
            }
}
