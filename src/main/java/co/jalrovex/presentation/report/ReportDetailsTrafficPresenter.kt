/*
 * Loads the current internet traffic once for the report details screen, maps it to a display
 * model and shows it, with a loading indicator around the request. A slow or failing source
 * produces a system error message instead of data, and a back press exits through the router.
 */
package co.jalrovex.presentation.report

import co.jalrovex.core.mvp.observeOnUi
import co.jalrovex.core.mvp.subscribeOnIo
import co.jalrovex.core.mvp.navigation.FlowRouter
import co.jalrovex.core.ui.notifier.SystemMessageNotifier
import co.jalrovex.domain.repository.InternetRepository
import co.jalrovex.network.error.handler.ErrorHandler
import co.jalrovex.presentation.mapper.InternetTrafficModelMapper
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import moxy.InjectViewState

@InjectViewState
class ReportDetailsTrafficPresenter @Inject constructor(
    private val router: FlowRouter,
    private val internetRepository: InternetRepository,
    private val systemMessageNotifier: SystemMessageNotifier,
    private val errorHandler: ErrorHandler,
    private val trafficModelMapper: InternetTrafficModelMapper
) : ReportPresenter() {

    override fun onFirstViewAttach() {
        internetRepository
            .getInternetTrafficObservable()
            .firstOrError()
            .timeout(300, TimeUnit.MILLISECONDS)
            .map { trafficModelMapper.map(it) }
            .subscribeOnIo()
            .observeOnUi()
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
