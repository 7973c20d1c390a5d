/*
 * Declares contract limits: summary info, paged limit items from a LocalDate, a change by day
 * count and amount, and an update stream.
 */
package co.jalrovex.domain.repository

import co.jalrovex.domain.LimitInfoEntity
import co.jalrovex.domain.LimitItemEntity
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import org.joda.time.LocalDate

interface LimitsRepository {

    /**
     * The contract parameter is named id here, where most other repositories call it contractId;
     * forceRefresh defaults to true.
     */
    fun getContractLimitInfo(id: Int, billing: String, forceRefresh: Boolean = true): Single<LimitInfoEntity>

    fun getContractLimits(id: Int,
                          billing: String,
                          date: LocalDate,
                          pageSize: Int,
                          page: Int): Single<List<LimitItemEntity>>

    fun changeContractLimits(id: Int,
                             billing: String,
                             daysCount: Int,
                             amount: Int): Completable

    /**
     * The element type is Any, so only the fact of an emission carries meaning to callers.
     */
    fun getUpdateLimitsObservable(): Observable<Any>
}
