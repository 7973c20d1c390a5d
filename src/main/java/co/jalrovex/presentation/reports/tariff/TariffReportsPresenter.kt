/*
 * Loads the tariff history of the selected contract and drives the tariff report list.
 * refreshTariffs() builds a one-result request from the contract's id and billing value, runs it
 * on IO and delivers on the UI thread. doOnSubscribe and doFinally bracket the request with the
 * loader and error states. The last successful list is kept so that a clicked id can be resolved
 * to an entity, which is stored in the repository before the details screen opens.
 */
package co.jalrovex.presentation.reports.tariff

import co.jalrovex.Screens
import co.jalrovex.core.mvp.navigation.FlowRouter
import co.jalrovex.core.mvp.presentation.BasePresenter
import co.jalrovex.core.mvp.observeOnUi
import co.jalrovex.core.mvp.subscribeOnIo
import co.jalrovex.core.ui.PopupMessageUiEntity
import co.jalrovex.core.ui.notifier.SystemMessageNotifier
import co.jalrovex.domain.TariffHistoryEntity
import co.jalrovex.domain.TypeInfoReport
import co.jalrovex.domain.repository.ContractRepository
import co.jalrovex.domain.repository.TariffHistoryRepository
import co.jalrovex.network.error.handler.ErrorHandler
import io.reactivex.disposables.Disposable
import moxy.InjectViewState
import javax.inject.Inject

@InjectViewState
class TariffReportsPresenter @Inject constructor(
    private val router: FlowRouter,
    private val tariffHistoryRepository: TariffHistoryRepository,
    private val systemMessageNotifier: SystemMessageNotifier,
    private val errorHandler: ErrorHandler,
    private val contractRepository: ContractRepository
) : BasePresenter<TariffReportsView>() {

    /**
     * Kept so that a refresh or onDestroy can cancel the running request.
     */
    private var tariffsDisposable: Disposable? = null
    /**
     * Stays null until the first success, and a failed refresh keeps the previous list.
     */
    private var tariffs: List<TariffHistoryEntity>? = null

    override fun onFirstViewAttach() {
        refreshTariffs()
    }

    override fun onDestroy() {
        tariffsDisposable?.dispose()
        super.onDestroy()
    }

    fun refreshTariffs() {
        // Disposing the old request runs its doFinally, which hides the loader; the new
        // doOnSubscribe then shows it again. The order of calls to the view is therefore loader
        // false, then error false and loader true.
        tariffsDisposable?.dispose()
        tariffsDisposable = contractRepository
            .makeRequestWithSelectedContract { id, billing ->
                tariffHistoryRepository.getHistoryTariffs(id, billing)
            }
            .subscribeOnIo()
            .observeOnUi()
            .doOnSubscribe {
                // Runs as the request starts, so an error from an earlier attempt is cleared
                // before loading.
                viewState.showError(false)
                viewState.showLoader(true)
            }
            .doFinally {
                // Runs after success, after failure and after disposal, so the loader is always
                // hidden once a request ends.
                viewState.showLoader(false)
            }
            .subscribe(
                { tariffs ->
                    this.tariffs = tariffs
                    // The list is stored before the view shows it, so any id the view can report
                    // is also found in tariffs.
                    viewState.setTariffs(tariffs)
                },
                {
                    // The error flag is set on the view, and the message also goes out as an error
                    // popup.
                    viewState.showError(true)
                    val message = errorHandler.getErrorMessage(it)
                    systemMessageNotifier.sendPopup(PopupMessageUiEntity.ErrorPopupMessage(message))
                }
            )
    }

    fun onBackPressed() {
        router.exit()
    }

    fun onReportClicked(id: Int) {
        // The lookup is by id, not by position, so list order does not matter. With duplicate ids
        // the first match wins, and an unknown id or missing data does nothing.
        tariffs?.find { it.id == id }?.apply {
            tariffHistoryRepository.selectTariffHistory(this)
            router.add(Screens.ReportDetailsScreen(TypeInfoReport.TARIFF))
        }
    }
}
