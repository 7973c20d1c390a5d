/*
 * Loads a contract's tariff history from the HTTP API and maps each item to a domain entity
 * through the mapper, keeping list order. It also keeps the last selected history entry in a
 * replaying relay, so a detail screen that subscribes after selectTariffHistory still receives it.
 */
package co.jalrovex.data.repository

import co.jalrovex.data.network.api.TariffHistoryApi
import co.jalrovex.data.network.mapper.TariffHistoryEntityDataMapper
import co.jalrovex.domain.TariffHistoryEntity
import co.jalrovex.domain.repository.TariffHistoryRepository
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject
import retrofit2.Retrofit

class TariffHistoryDataRepository @Inject constructor(
    private val tariffHistoryEntityDataMapper: TariffHistoryEntityDataMapper,
    retrofit: Retrofit
) : TariffHistoryRepository {
    private val api = retrofit.create(TariffHistoryApi::class.java)

    /**
     * Empty until the first selectTariffHistory call, and each new selection replaces the replayed
     * value.
     */
    private val selectedTariffHistoryRelay = BehaviorRelay.create<TariffHistoryEntity>()
    override val selectedTariffHistoryObservable: Observable<TariffHistoryEntity> =
        selectedTariffHistoryRelay.hide()

    override fun selectTariffHistory(tariff: TariffHistoryEntity) {
        selectedTariffHistoryRelay.accept(tariff)
    }

    override fun getHistoryTariffs(contractId: Int, billing: String): Single<List<TariffHistoryEntity>> {
        return api.historyTariffs(
            contractId = contractId,
            billingHost = billing
        ).map { it.map(tariffHistoryEntityDataMapper::map) }
    }

}
