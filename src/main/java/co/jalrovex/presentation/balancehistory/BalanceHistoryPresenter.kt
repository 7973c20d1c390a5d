/*
 * Shows the selected contract's balance history over a chosen month range. Each period emitted by
 * the balance repository starts a new fetch, updates the shown period and flags the reset control.
 * The fetched list is cached so that item clicks can resolve a balance and open its details.
 */
package co.jalrovex.presentation.balancehistory

import co.jalrovex.Screens
import co.jalrovex.core.mvp.navigation.FlowRouter
import co.jalrovex.core.mvp.observeOnUi
import co.jalrovex.core.mvp.presentation.BasePresenter
import co.jalrovex.core.mvp.subscribeOnIo
import co.jalrovex.domain.DiapasonBalancesInfoEntity
import co.jalrovex.domain.HistoryBalanceMonthFilters
import co.jalrovex.domain.repository.BalanceRepository
import co.jalrovex.domain.repository.ContractRepository
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import moxy.InjectViewState
import org.joda.time.DateTime

@InjectViewState
class BalanceHistoryPresenter @Inject constructor(
        private val router: FlowRouter,
        private val contractRepository: ContractRepository,
        private val balanceRepository: BalanceRepository) : BasePresenter<BalanceHistoryView>() {

    /**
     * Holds only the latest history fetch; refreshBalanceHistory disposes the previous one so an
     * older period's result can't overwrite a newer one.
     */
    private var disposable: Disposable? = null

    private var diapasonsBalance: List<DiapasonBalancesInfoEntity>? = null

    /**
     * Set by each period emission; onDischargeClicked reads it, so at least one emission must come
     * first or the lateinit access throws.
     */
    private lateinit var selectedPeriod: HistoryBalanceMonthFilters

    override fun onFirstViewAttach() {
        disposeOnDestroy(balanceRepository.getSelectedFilterMonthObservable().subscribe { period ->

            refreshBalanceHistory(period.monthCount)
            viewState.setPeriod(period)

            viewState.showResetFilter(true)
            selectedPeriod = period

        })

        // Runs after subscribe, so if the period observable emits synchronously on subscription,
        // this call overrides the true set by that emission.
        viewState.showResetFilter(false)
    }

    override fun onDestroy() {
        disposable?.dispose()
        super.onDestroy()
    }

    fun onItemClicked(periodPosition: Int, balancePosition: Int) {
        // Both indices are bounds-checked: with no data yet or an out-of-range position the result
        // is null and the click does nothing; (1, 0) picks the first balance of the second
        // diapason.
        val selectedBalance = diapasonsBalance?.getOrNull(periodPosition)
                ?.balances?.getOrNull(balancePosition)

        selectedBalance?.let {
            balanceRepository.selectBalance(it)
            router.add(Screens.BalanceHistoryDetailsScreen)
        }
    }

    fun onBackPressed() {
        router.exit()
    }

    private fun refreshBalanceHistory(monthCount: Int) {
        disposable?.dispose()
        // The range runs from monthCount months before now up to now, so monthCount 3 asks for the
        // last three months; the view gets its error state only from data.error, since the
        // stream's error callback does nothing.
        disposable = contractRepository.flatMapSelectedContract { contractId, billing ->
            balanceRepository.getBalance(contractId, billing, DateTime.now().minusMonths(monthCount), DateTime.now())
                    .subscribeOnIo()
                    .observeOnUi()
        }.subscribeOnIo()
                .observeOnUi()
                .subscribe({ data ->
                    data.data?.let {
                        diapasonsBalance = it
                        viewState.setHistoryBalance(it)
                    } ?: if (data.loading) {
                        viewState.showLoading()
                    } else data.error?.let { viewState.showErrorState() }
                }, { })
    }

    fun onDischargeClicked() {
        // Only a change of period is pushed to the repository and the view, but the reset control
        // is hidden in either case.
        if (selectedPeriod != HistoryBalanceMonthFilters.ONE_MONTH){
            balanceRepository.selectFilterPeriod(HistoryBalanceMonthFilters.ONE_MONTH)
            viewState.setPeriod(HistoryBalanceMonthFilters.ONE_MONTH)
        }
        viewState.showResetFilter(false)
    }
}
