/*
 * Loads a number report from the repository's phone stream. It takes the first value, maps it with
 * NumberReportModelMapper after observeOnIo, and delivers it to the view after observeOnUi.
 * Loading is shown during the request, failures go to the system notifier as an error, and back
 * exits the flow.
 */
package co.jalrovex.presentation.report

import co.jalrovex.core.mvp.observeOnIo
import co.jalrovex.core.mvp.observeOnUi
import co.jalrovex.core.mvp.navigation.FlowRouter
import co.jalrovex.core.ui.notifier.SystemMessageNotifier
import co.jalrovex.domain.repository.CallReportRepository
import co.jalrovex.network.error.handler.ErrorHandler
import co.jalrovex.presentation.mapper.NumberReportModelMapper
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import moxy.InjectViewState

@InjectViewState
class ReportDetailsNumberPresenter @Inject constructor(
    private val router: FlowRouter,
    private val callReportRepository: CallReportRepository,
    private val systemMessageNotifier: SystemMessageNotifier,
    private val numberReportModelMapper: NumberReportModelMapper,
    private val errorHandler: ErrorHandler
) : ReportPresenter() {

    override fun onFirstViewAttach() {
        // This waits up to 500 ms for the first phone value, longer than the call presenter's 300
        // ms. A slower or empty stream ends in an error, which clears loading and reaches the
        // error branch.
        callReportRepository
            .getPhoneObservable()
            .firstOrError()
            .timeout(500, TimeUnit.MILLISECONDS)
            .observeOnIo()
            .map(numberReportModelMapper::map)
            .observeOnUi()
            .doOnSubscribe { viewState.showLoading(true) }
            .doFinally { viewState.showLoading(false) }
            .subscribe(
                { viewState.setData(it) },
                { systemMessageNotifier.error(errorHandler.getErrorMessage(it)) }
            )
            .disposeOnDestroy()
    }

    override fun onBackPressed() {
       router.exit()
    }
}
