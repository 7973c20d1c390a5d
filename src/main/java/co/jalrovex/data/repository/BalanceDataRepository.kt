/*
 * Loads balance history for a contract over a month range and keeps two pieces of UI selection
 * state. The selected history period defaults to one month. The selected balance has no value
 * until one is chosen. Both are exposed as read-only streams, while the setters push into the
 * relays. The loader groups the server's rows by date and maps each group to one range entry.
 */
package co.jalrovex.data.repository

import co.jalrovex.data.network.api.BalanceApi
import co.jalrovex.data.network.mapper.DiapasonBalancesInfoEntityDataMapper
import co.jalrovex.domain.BalanceInfoEntity
import co.jalrovex.domain.DiapasonBalancesInfoEntity
import co.jalrovex.domain.HistoryBalanceMonthFilters
import co.jalrovex.domain.repository.BalanceRepository
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject
import org.joda.time.DateTime
import retrofit2.Retrofit

class BalanceDataRepository @Inject constructor(
        private val diapasonBalancesInfoEntityDataMapper: DiapasonBalancesInfoEntityDataMapper,
        retrofit: Retrofit
) : BalanceRepository {

    private val api: BalanceApi = retrofit.create(BalanceApi::class.java)

    /**
     * Subscribers receive ONE_MONTH immediately until selectFilterPeriod is called.
     */
    private val selectedFilterMonthRelay: BehaviorRelay<HistoryBalanceMonthFilters> = BehaviorRelay.createDefault(HistoryBalanceMonthFilters.ONE_MONTH)
    /**
     * Created empty, so subscribers emit nothing until the first selectBalance call. After that,
     * each new subscriber gets the latest balance.
     */
    private val selectedBalanceRelay: BehaviorRelay<BalanceInfoEntity> = BehaviorRelay.create()

    override fun getSelectedFilterMonthObservable(): Observable<HistoryBalanceMonthFilters> =
            selectedFilterMonthRelay.hide()

    override fun getSelectedBalanceObservable(): Observable<BalanceInfoEntity> =
            selectedBalanceRelay.hide()

    override fun selectBalance(balance: BalanceInfoEntity) {
        selectedBalanceRelay.accept(balance)
    }

    override fun selectFilterPeriod(period: HistoryBalanceMonthFilters) {
        selectedFilterMonthRelay.accept(period)
    }

    override fun getBalance(contractId: Int, billing: String, dtFrom: DateTime, dtTo: DateTime): Single<List<DiapasonBalancesInfoEntity>> =
            api.getBalance(contractId, billing, dtFrom.year, String.format("%02d", dtFrom.monthOfYear), dtTo.year, String.format("%02d", dtTo.monthOfYear))
                    .map { balancesList ->
                        // Balances are grouped by their date before mapping each group
                        balancesList.groupBy { it.dt }
                                .map { diapasonBalancesInfoEntityDataMapper.map(it) }
                    }
}
