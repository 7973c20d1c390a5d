/*
 * Lets the user pick a month filter for balance history. On first attach it follows the
 * repository's selected period, passing each emission to the view and caching it. onPeriodClicked
 * sends only a changed choice to the repository.
 */
package co.jalrovex.presentation.balancehistory.periodfilter

import co.jalrovex.core.mvp.navigation.FlowRouter
import co.jalrovex.core.mvp.observeOnUi
import co.jalrovex.core.mvp.presentation.BasePresenter
import co.jalrovex.core.mvp.subscribeOnIo
import co.jalrovex.domain.HistoryBalanceMonthFilters
import co.jalrovex.domain.repository.BalanceRepository
import javax.inject.Inject
import moxy.InjectViewState

@InjectViewState
class PeriodFilterPresenter @Inject constructor(
    private val router: FlowRouter,
    private val balanceRepository: BalanceRepository
) : BasePresenter<PeriodFilterView>() {

    /**
     * Set only by an emission. Before the first one, onPeriodClicked passes any period on
     * to the repository.
     */
    private lateinit var selectedPeriod: HistoryBalanceMonthFilters

    override fun onFirstViewAttach() {
        balanceRepository.getSelectedFilterMonthObservable()
            .subscribeOnIo()
            .observeOnUi()
            .subscribe({ period ->
                viewState.setSelectedPeriod(period)
                // Cached after the view call so that onPeriodClicked can compare clicks with the
                // period last emitted.
                selectedPeriod = period
            }, {}).disposeOnDestroy()
    }

    fun onPeriodClicked(period: HistoryBalanceMonthFilters) {
        // Skips clicks equal to the cached period, by equals, so tapping the current month again
        // does not call the repository.
        if (!::selectedPeriod.isInitialized || period != selectedPeriod) {
            balanceRepository.selectFilterPeriod(period)
        }
    }

    fun onBackPressed() {
        router.exit()
    }

}
