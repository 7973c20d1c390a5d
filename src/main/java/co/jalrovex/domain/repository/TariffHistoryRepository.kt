package co.jalrovex.domain.repository

import co.jalrovex.domain.TariffHistoryEntity
import io.reactivex.Observable
import io.reactivex.Single

interface TariffHistoryRepository {

    /**
     * This accepts null, so subscribers must handle a cleared selection.
     */
    fun selectTariffHistory(tariff: TariffHistoryEntity?)
    fun getSelectedTariffHistoryObservable(): Observable<TariffHistoryEntity?>

    fun getHistoryTariffs(contractId: Int, billing: String): Single<List<TariffHistoryEntity>>
}
