/*
 * Shows one selected balance on a details screen and leaves the flow on back. On first attach it
 * reads the repository's selected balance once and hands it to the view state, which keeps it for
 * views that attach later.
 */
package co.jalrovex.presentation.balancehistory.details

import co.jalrovex.core.mvp.navigation.FlowRouter
import co.jalrovex.core.mvp.observeOnUi
import co.jalrovex.core.mvp.presentation.BasePresenter
import co.jalrovex.core.mvp.subscribeOnUi
import co.jalrovex.domain.repository.BalanceRepository
import javax.inject.Inject
import moxy.InjectViewState

@InjectViewState
class BalanceHistoryDetailsPresenter @Inject constructor(
    private val router: FlowRouter,
    private val balanceRepository: BalanceRepository
) : BasePresenter<BalanceHistoryDetailsView>() {

    override fun onFirstViewAttach() {
        // firstOrError takes one value and then stops, so later selections do not refresh this
        // screen; an empty stream or any error reaches the empty handler and nothing is shown.
        balanceRepository.getSelectedBalanceObservable().firstOrError()
            .subscribeOnUi()
            .observeOnUi()
            .subscribe({ viewState.setBalanceInfo(it) }) {}
            .disposeOnDestroy()
    }

    fun onBackPressed() {
        router.exit()
    }

}
