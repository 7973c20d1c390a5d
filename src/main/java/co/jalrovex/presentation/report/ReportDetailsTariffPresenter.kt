/*
 * Loads the selected tariff history once for the report details screen, maps it to a display model
 * and pushes it to the view, with a loading indicator shown around the request. Errors become a
 * system message, and a back press leaves the flow through the router.
 */
package co.jalrovex.presentation.report

import co.jalrovex.core.mvp.observeOnUi
import co.jalrovex.core.mvp.subscribeOnIo
import co.jalrovex.core.mvp.navigation.FlowRouter
import co.jalrovex.core.ui.notifier.SystemMessageNotifier
import co.jalrovex.domain.repository.TariffHistoryRepository
import co.jalrovex.network.error.handler.ErrorHandler
import co.jalrovex.presentation.mapper.TariffHistoryModelMapper
import javax.inject.Inject
import moxy.InjectViewState

@InjectViewState
class ReportDetailsTariffPresenter @Inject constructor(
    private val router: FlowRouter,
    private val tariffHistoryRepository: TariffHistoryRepository,
    private val systemMessageNotifier: SystemMessageNotifier,
    private val tariffHistoryModelMapper: TariffHistoryModelMapper,
    private val errorHandler: ErrorHandler
) : ReportPresenter() {

    override fun onFirstViewAttach() {
        // firstOrError takes only the current value, so later emissions never update the screen;
        // if the source completes without emitting, the error branch runs.
        tariffHistoryRepository
            .selectedTariffHistoryObservable
            .firstOrError()
            .subscribeOnIo()
            .observeOnUi()
            .map { tariffHistoryModelMapper.map(it) }
            .doOnSubscribe { viewState.showLoading(true) }
            .doFinally { viewState.showLoading(false) }
            .subscribe({
                viewState.setData(it)
            }, {
                systemMessageNotifier.error(errorHandler.getErrorMessage(it))
            })
            .disposeOnDestroy()
    }

    override fun onBackPressed() {
        router.exit()
    }

}
