/*
 * Loads the selected contract's tariffs through the dashboard repository, shows them on the view
 * and lets the user cancel a planned tariff change. On first attach it loads once, then reloads
 * with forceUpdate whenever the tariff change repository emits an update. The last loaded list is
 * cached in currentTariffs, and both click handlers read it, so they do nothing until a load has
 * succeeded. Each request shows loading and clears the error state when subscribed, then hides
 * loading when it finishes.
 */
package co.jalrovex.presentation.tariff

import co.jalrovex.core.mvp.ResourceManager
import co.jalrovex.core.mvp.navigation.FlowRouter
import co.jalrovex.core.mvp.observeOnUi
import co.jalrovex.core.mvp.presentation.BasePresenter
import co.jalrovex.core.mvp.subscribeOnIo
import co.jalrovex.core.ui.PopupMessageUiEntity
import co.jalrovex.core.ui.notifier.SystemMessageNotifier
import co.jalrovex.domain.TariffEntity
import co.jalrovex.domain.TariffTypes
import co.jalrovex.domain.repository.ContractRepository
import co.jalrovex.domain.repository.DashboardRepository
import co.jalrovex.domain.repository.TariffChangeRepository
import co.jalrovex.iks.R
import co.jalrovex.network.error.handler.ErrorHandler
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import moxy.InjectViewState

@InjectViewState
class MyTariffPresenter @Inject constructor(
        private val router: FlowRouter,
        private val contractRepository: ContractRepository,
        private val tariffRepository: TariffChangeRepository,
        private val dashboardRepository: DashboardRepository,
        private val systemMessageNotifier: SystemMessageNotifier,
        private val errorHandler: ErrorHandler,
        private val resourceManager: ResourceManager
) : BasePresenter<MyTariffView>() {

    /**
     * Holds the list from the last successful load; it stays null after failures, so the click
     * handlers return early.
     */
    private var currentTariffs: List<TariffEntity>? = null

    override fun onFirstViewAttach() {
        // The first load is not forced; only the update events below pass forceUpdate = true.
        refreshTariff(false)
        tariffRepository.updateTariffObservable
                .observeOnUi()
                .subscribe {
                    refreshTariff(forceUpdate = true)
                }
                .disposeOnDestroy()
    }

    private var tariffDisposable: Disposable? = null
    private fun refreshTariff(forceUpdate: Boolean) {
        // Disposing the previous request means only the latest refresh can update the view and the
        // cache, so a slow older response can't overwrite a newer one.
        tariffDisposable?.dispose()

        tariffDisposable = contractRepository.makeRequestWithSelectedContract { contractId, billing ->
            dashboardRepository.getDashboard(contractId, billing, forceUpdate)
        }
                .subscribeOnIo()
                .observeOnUi()
                .doOnSubscribe {
                    viewState.showLoading(true)
                    // Clearing the error on each new attempt lets a retry hide the previous error
                    // while it loads.
                    viewState.showErrorState(false)
                }
                .doFinally {
                    // doFinally runs on success, on error and on disposal, so loading is never
                    // left on.
                    viewState.showLoading(false)
                }
                .subscribe(
                        { model ->
                            viewState.setTariffs(model.currentTariffs)
                            // The cache is set only in the success branch; on error the previously
                            // cached list stays usable.
                            currentTariffs = model.currentTariffs
                        },
                        {
                            viewState.showErrorState(true)
                        })
    }

    override fun onDestroy() {
        // tariffDisposable is not registered with disposeOnDestroy, so it is disposed here before
        // the base teardown.
        tariffDisposable?.dispose()
        super.onDestroy()
    }

    fun onAcceptCancelTariffChangeClicked() {
        // It needs a loaded list that has a PLANNED tariff with a non-null replacedFrom. For
        // example, a list [CURRENT, PLANNED with replacedFrom = null] returns at the third check,
        // and no request is sent.
        val tariffs = currentTariffs ?: return
        val planned = tariffs.find { it.kind == TariffTypes.PLANNED } ?: return
        val replacedFrom = planned.replacedFrom ?: return

        // toSingleDefault turns the cancel call's completion into a single true value, so it can
        // be returned from the makeRequestWithSelectedContract lambda, whose other caller here
        // returns a Single-style stream.
        contractRepository.makeRequestWithSelectedContract { contractId, billing ->
            tariffRepository.cancelChangeTariff(contractId, billing, planned.id, replacedFrom)
                    .toSingleDefault(true)
        }
                .subscribeOnIo()
                .observeOnUi()
                .doOnSubscribe {
                    viewState.showLoading(true)
                    viewState.showErrorState(false)
                }
                .doFinally {
                    viewState.showLoading(false)
                }
                .subscribe({
                    systemMessageNotifier.sendPopup(
                            PopupMessageUiEntity.DonePopupMessage(
                                    resourceManager.getString(R.string.tariff_change_cancel_successful)
                            )
                    )
                    // The dashboard repository is told the data changed before the screen is
                    // closed with router.exit.
                    dashboardRepository.onDashboardUpdated()
                    router.exit()
                }, { throwable ->
                    systemMessageNotifier.sendPopup(
                            PopupMessageUiEntity.ErrorPopupMessage(
                                    errorHandler.getErrorMessage(throwable)
                            )
                    )
                })
                .disposeOnDestroy()
    }

    /**
     * Only asks for confirmation; onAcceptCancelTariffChangeClicked does the actual cancel. Either
     * title is null when no tariff of that kind is in the list.
     */
    fun onCancelTariffChangeClicked() {
        val tariffs = currentTariffs ?: return
        val active = tariffs.find { it.kind == TariffTypes.CURRENT }
        val planned = tariffs.find { it.kind == TariffTypes.PLANNED }

        viewState.showCancelTariffChangeDialog(active?.title, planned?.title)
    }

}
