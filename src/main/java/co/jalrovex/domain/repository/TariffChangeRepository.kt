/*
 * Declares tariff changes for a contract: select a TariffForChangeEntity and observe it, fetch the
 * DateTime options for moving from one tariff to another, then change or cancel.
 * updateTariffObservable emits Any, so only the fact of an emission carries meaning.
 */
package co.jalrovex.domain.repository

import co.jalrovex.domain.TariffForChangeEntity
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import org.joda.time.DateTime

interface TariffChangeRepository {

    fun selectTariffForChange(tariff: TariffForChangeEntity)
    fun getSelectedTariffForChangeObservable(): Observable<TariffForChangeEntity>
    val updateTariffObservable: Observable<Any>

    fun getAvailableDatesForTariffChange(contractId: Int,
                                         billing: String,
                                         gid: Int,
                                         tpIdFrom: Int,
                                         tpIdTo: Int): Single<List<DateTime>>

    /**
     * The source tariff parameter is named idFrom here but tpIdFrom in
     * getAvailableDatesForTariffChange.
     */
    fun changeTariff(contractId: Int,
                     billing: String,
                     gid: Int,
                     idFrom: Int,
                     tpIdTo: Int,
                     date: DateTime): Completable

    fun cancelChangeTariff(contractId: Int,
                           billing: String,
                           id: Int,
                           replacedFrom: Int): Completable
}
