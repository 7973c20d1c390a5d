/*
 * Declares a tariff history list for a contract and a slot for one selected entry, set through a
 * method and read through an Observable property.
 */
package co.jalrovex.domain.repository

import co.jalrovex.domain.TariffHistoryEntity
import io.reactivex.Observable
import io.reactivex.Single

interface TariffHistoryRepository {

    fun selectTariffHistory(tariff: TariffHistoryEntity)
    val selectedTariffHistoryObservable: Observable<TariffHistoryEntity>

    fun getHistoryTariffs(contractId: Int, billing: String): Single<List<TariffHistoryEntity>>
}
