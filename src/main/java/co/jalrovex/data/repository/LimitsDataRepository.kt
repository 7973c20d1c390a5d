/*
 * Reads a contract's monthly limit history in pages and its limit info, and sends limit changes.
 * Limit info is cached in memory under keys such as "7:internet" until a forced refresh replaces
 * it. After a successful change, the PublishSubject emits so that subscribers can reload.
 */
package co.jalrovex.data.repository

import co.jalrovex.data.network.api.LimitsApi
import co.jalrovex.data.network.mapper.LimitHistoryItemEntityMapper
import co.jalrovex.data.network.mapper.LimitInfoEntityMapper
import co.jalrovex.domain.LimitInfoEntity
import co.jalrovex.domain.LimitItemEntity
import co.jalrovex.domain.repository.LimitsRepository
import com.google.gson.JsonObject
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import org.joda.time.LocalDate
import retrofit2.Retrofit

class LimitsDataRepository @Inject constructor(
        private val limitHistoryItemEntityMapper: LimitHistoryItemEntityMapper,
        private val limitInfoEntityMapper: LimitInfoEntityMapper,
        retrofit: Retrofit
) : LimitsRepository {

    private val api = retrofit.create(LimitsApi::class.java)

    /**
     * A PublishSubject keeps no value, so only subscribers present when a change completes get the
     * signal. The emitted true carries no meaning beyond the event.
     */
    private val updateLimitsRelay = PublishSubject.create<Any>()

    private val contractLimits: MutableMap<String, LimitInfoEntity> = mutableMapOf()

    override fun getUpdateLimitsObservable(): Observable<Any> = updateLimitsRelay.hide()

    /**
     * The date is reduced to its year and its month (1 to 12). Note that the API takes page before
     * pageSize, the reverse of this method's parameter order.
     */
    override fun getContractLimits(id: Int, billing: String, date: LocalDate, pageSize: Int, page: Int): Single<List<LimitItemEntity>> =
            api.getContractLimits(id, billing, date.year, date.monthOfYear, page, pageSize)
                    .map {
                        // If the requested page is past the last one, for example page 4 when
                        // pageCount is 3, the result is an empty list.
                        if (it.pageCount < page) {
                            emptyList()
                        } else {
                            it.items
                        }
                    }
                    .map { list -> list.map { limitHistoryItemEntityMapper.map(it) } }

    override fun getContractLimitInfo(id: Int, billing: String, forceRefresh: Boolean): Single<LimitInfoEntity> {
        // The map is written only when the request succeeds, so a failed refresh keeps the
        // previous cached info.
        return if (forceRefresh || contractLimits["$id:$billing"] == null) {
            api.getLimitInfo(id, billing)
                    .map { limitInfoEntityMapper.map(it) }
                    .doOnSuccess { contractLimits["$id:$billing"] = it }
        } else {
            Single.just(contractLimits["$id:$billing"])
        }
    }

    override fun changeContractLimits(id: Int, billing: String, daysCount: Int, amount: Int): Completable =
            api.changeLimits(id, billing, JsonObject().apply {
                addProperty("days", daysCount)
                addProperty("amount", amount)
            }).doOnComplete {
                // This runs only when the change completes; an error skips the update signal.
                updateLimitsRelay.onNext(true)
            }
}
