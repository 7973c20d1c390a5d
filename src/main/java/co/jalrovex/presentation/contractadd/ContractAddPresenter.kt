/*
 * Drives the add-contract screen: onAddClicked links a login and password to the currently
 * selected contract through ContractRepository, and onBackClicked leaves the flow. The request is
 * scheduled with the project's IO and UI helpers and switches the view's loading state on and off
 * around the call. On success it logs an analytics event, shows a done popup and exits through the
 * router. On failure it shows an error popup with ErrorHandler's message. The subscription is tied
 * to the presenter's lifetime by disposeOnDestroy.
 */
package co.jalrovex.presentation.contractadd

import co.jalrovex.core.mvp.ResourceManager
import co.jalrovex.core.mvp.navigation.FlowRouter
import co.jalrovex.core.mvp.observeOnUi
import co.jalrovex.core.mvp.presentation.BasePresenter
import co.jalrovex.core.mvp.subscribeOnIo
import co.jalrovex.core.ui.PopupMessageUiEntity
import co.jalrovex.core.ui.notifier.SystemMessageNotifier
import co.jalrovex.core_analytics.CoreAnalyticsInteractor
import co.jalrovex.core_analytics.events.AnalyticsEvent
import co.jalrovex.domain.repository.ContractRepository
import co.jalrovex.iks.R
import co.jalrovex.network.error.handler.ErrorHandler
import io.reactivex.Single
import javax.inject.Inject
import moxy.InjectViewState

@InjectViewState
class ContractAddPresenter @Inject constructor(
    private val router: FlowRouter,
    private val systemMessageNotifier: SystemMessageNotifier,
    private val errorHandler: ErrorHandler,
    private val resourceManager: ResourceManager,
    private val contractRepository: ContractRepository,
    private val coreAnalyticsInteractor: CoreAnalyticsInteractor
) : BasePresenter<ContractAddView>() {

    fun onAddClicked(login: String, password: String) {
        // makeRequestWithSelectedContract passes the selected contract's id and billing to the
        // lambda. andThen turns addLink's completion into a Single that emits true, and the
        // success handler ignores that value. doFinally hides the loading indicator after success,
        // after error, and when the subscription is disposed.
        contractRepository.makeRequestWithSelectedContract { contractId, billing ->
            contractRepository.addLink(contractId, billing, login, password)
                .andThen(Single.just(true))
        }
            .subscribeOnIo()
            .observeOnUi()
            .doOnSubscribe { viewState.showLoading(true) }
            .doFinally { viewState.showLoading(false) }
            .subscribe(
                {
                    coreAnalyticsInteractor.logEvent(AnalyticsEvent("add_contract"))
                    systemMessageNotifier.sendPopup(
                        PopupMessageUiEntity.DonePopupMessage(
                            resourceManager.getString(R.string.contract_add_successful)
                        )
                    )
                    router.exit()
                },
                {
                    // The error branch does not call router.exit, so the screen stays open after a
                    // failed request.
                    systemMessageNotifier.sendPopup(
                        PopupMessageUiEntity.ErrorPopupMessage(errorHandler.getErrorMessage(it))
                    )
                }
            )
            .disposeOnDestroy()
    }

    fun onBackClicked() {
        router.exit()
    }
}
