/*
 * Loads the current internet service for a report details screen. It takes only the first value
 * from the repository's observable, maps it off the UI thread into a display model and shows it on
 * the UI thread. A loading indicator is shown while this is pending. Errors become a popup with a
 * message from errorHandler, and the subscription is disposed when the presenter is destroyed.
 * Back exits the flow.
 */
package co.jalrovex.presentation.report

import co.jalrovex.core.mvp.navigation.FlowRouter
import co.jalrovex.core.mvp.observeOnIo
import co.jalrovex.core.mvp.observeOnUi
import co.jalrovex.core.ui.PopupMessageUiEntity
import co.jalrovex.core.ui.notifier.SystemMessageNotifier
import co.jalrovex.domain.repository.InternetRepository
import co.jalrovex.network.error.handler.ErrorHandler
import co.jalrovex.presentation.mapper.InternetServiceModelMapper
import javax.inject.Inject

class ReportDetailsServicePresenter @Inject constructor(
    private val router: FlowRouter,
    private val internetRepository: InternetRepository,
    private val systemMessageNotifier: SystemMessageNotifier,
    private val errorHandler: ErrorHandler,
    private val serviceModelMapper: InternetServiceModelMapper,
) : ReportPresenter() {

    override fun onFirstViewAttach() {
        internetRepository.getInternetServiceObservable()
            .firstOrError()
            .observeOnIo()
            .map { serviceModelMapper.map(it) }
            .observeOnUi()
            .doOnSubscribe { viewState.showLoading(true) }
            .doFinally { viewState.showLoading(false) }
            .subscribe({
                viewState.setData(it)
            }) {
                systemMessageNotifier.sendPopup(
                    PopupMessageUiEntity.ErrorPopupMessage(errorHandler.getErrorMessage(it)),
                )
            }
            .disposeOnDestroy()
    }

    override fun onBackPressed() {
        router.exit()
    }
}
