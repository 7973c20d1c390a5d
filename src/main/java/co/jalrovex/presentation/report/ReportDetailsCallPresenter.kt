/*
 * Shows details of the selected call, outgoing or incoming. It picks one interactor stream when
 * built, maps it to a ReportDetailsModel and sends the first value to the view. Loading is shown
 * while waiting, a timeout or stream error becomes an error popup, and back navigation exits the
 * current flow.
 */
package co.jalrovex.presentation.report

import co.jalrovex.core.mvp.observeOnUi
import co.jalrovex.core.mvp.navigation.FlowRouter
import co.jalrovex.core.ui.PopupMessageUiEntity
import co.jalrovex.core.ui.notifier.SystemMessageNotifier
import co.jalrovex.domain.TypeCallReport
import co.jalrovex.domain.interactor.CallReportInteractor
import co.jalrovex.network.error.handler.ErrorHandler
import co.jalrovex.presentation.mapper.CallReportDetailsModelMapper
import co.jalrovex.presentation.models.ReportDetailsModel
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import moxy.InjectViewState

@InjectViewState
class ReportDetailsCallPresenter @Inject constructor(
    private val router: FlowRouter,
    private val systemMessageNotifier: SystemMessageNotifier,
    private val callReportModelMapper: CallReportDetailsModelMapper,
    private val errorHandler: ErrorHandler,
    callType: TypeCallReport,
    callReportInteractor: CallReportInteractor
) : ReportPresenter() {

    /**
     * Chosen once at construction: OUTGOING reads the selected outgoing call, and every other
     * TypeCallReport value falls back to the incoming selection.
     */
    private val reportObservable: Observable<ReportDetailsModel> = when (callType) {
        TypeCallReport.OUTGOING -> callReportInteractor.selectedOutgoingCall().map(callReportModelMapper::map)
        else -> callReportInteractor.selectedIncomingCall().map(callReportModelMapper::map)
    }

    override fun onFirstViewAttach() {
        // Only the first emitted value is used. An empty stream, or no value within 300 ms, ends
        // in an error handled below. doFinally clears loading after success, error or disposal,
        // and disposeOnDestroy ties the subscription to the presenter's lifetime.
        reportObservable
            .firstOrError()
            .timeout(300, TimeUnit.MILLISECONDS)
            .observeOnUi()
            .doOnSubscribe { viewState.showLoading(true) }
            .doFinally { viewState.showLoading(false) }
            .subscribe(
                { viewState.setData(it) },
                {
                    // The error is turned into readable text by ErrorHandler and shown as a popup
                    // through the notifier, not through the view state.
                    systemMessageNotifier.sendPopup(
                        PopupMessageUiEntity.ErrorPopupMessage(
                            errorHandler.getErrorMessage(it)
                        )
                    )
                }
            ).disposeOnDestroy()
    }

    override fun onBackPressed() {
        router.exit()
    }
}
