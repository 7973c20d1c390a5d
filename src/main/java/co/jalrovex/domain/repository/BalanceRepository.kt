/*
 * Declares a balance lookup for one contract over a DateTime range, returning a list. It also
 * holds two selection slots, a chosen BalanceInfoEntity and a chosen HistoryBalanceMonthFilters,
 * and each slot pairs a setter with an Observable of the same type.
 */
package co.jalrovex.domain.repository

import co.jalrovex.domain.BalanceInfoEntity
import co.jalrovex.domain.DiapasonBalancesInfoEntity
import co.jalrovex.domain.HistoryBalanceMonthFilters
import io.reactivex.Observable
import io.reactivex.Single
import org.joda.time.DateTime

interface BalanceRepository {

    fun getSelectedBalanceObservable(): Observable<BalanceInfoEntity>
    fun selectBalance(balance: BalanceInfoEntity)
    fun getSelectedFilterMonthObservable(): Observable<HistoryBalanceMonthFilters>
    fun selectFilterPeriod(period: HistoryBalanceMonthFilters)

    fun getBalance(contractId: Int,
                   billing: String,
                   dtFrom: DateTime,
                   dtTo: DateTime): Single<List<DiapasonBalancesInfoEntity>>
}
