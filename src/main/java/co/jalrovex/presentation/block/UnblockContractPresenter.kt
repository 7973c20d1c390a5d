/*
 * Drives the unblock-contract screen. On first attach, and again on retry, it loads home screen
 * info and pushes the block period, an error or a loading state to the view. Unblocking runs the
 * use case off the UI thread, shows a success notice, stops the info load and exits the flow;
 * failures go through the error handler to the notifier. The info subscription is held on its own
 * so each reload can cancel the one before it.
 */
package co.jalrovex.presentation.block

import co.jalrovex.core.mvp.navigation.FlowRouter
import co.jalrovex.core.mvp.observeOnUi
import co.jalrovex.core.mvp.presentation.BasePresenter
import co.jalrovex.core.mvp.subscribeOnIo
import co.jalrovex.core.mvp.ResourceManager
import co.jalrovex.core.ui.notifier.SystemMessageNotifier
import co.jalrovex.domain.interactor.HomeInteractor
import co.jalrovex.domain.usecase.UnblockContractUseCase
import co.jalrovex.formatWithRuLocale
import co.jalrovex.iks.R
import co.jalrovex.network.error.handler.ErrorHandler
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class UnblockContractPresenter @Inject constructor(
    private val router: FlowRouter,
    private val unblockContractUseCase: UnblockContractUseCase,
    private val homeInteractor: HomeInteractor,
    private val messageNotifier: SystemMessageNotifier,
    private val errorHandler: ErrorHandler,
    private val resourceManager: ResourceManager
) : BasePresenter<UnblockContractView>() {

    /**
     * Kept apart from disposeOnDestroy so that a retry can cancel a load that is still running;
     * disposed in onDestroy.
     */
    private var contractInfoDisposable: Disposable? = null

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        loadContractInfo()
    }

    fun onRetryClicked() {
        loadContractInfo()
    }

    fun onUnblockClicked() {
        unblockContractUseCase.execute()
            .subscribeOnIo()
            .observeOnUi()
            .subscribe(
                {
                    messageNotifier.done(resourceManager.getString(R.string.alert_unblock_contract_success))
                    // Stops the info load before leaving, so a late emission cannot update the
                    // view or exit the flow a second time.
                    contractInfoDisposable?.dispose()
                    router.exit()
                },
                {
                    // On failure the screen stays open; the handler turns the throwable into a
                    // message for the notifier.
                    errorHandler.proceed(it) { messageNotifier.error(it) }
                }
            ).disposeOnDestroy()
    }

    fun onBackPressed() {
        router.exit()
    }

    override fun onDestroy() {
        super.onDestroy()
        contractInfoDisposable?.dispose()
    }

    private fun loadContractInfo() {
        // Cancels any earlier load first, so a retry never leaves two subscriptions racing to
        // update the view.
        contractInfoDisposable?.dispose()
        contractInfoDisposable = homeInteractor.getHomeScreenInfo()
            .subscribeOnIo()
            .observeOnUi()
            .subscribe { state ->
                when {
                    state.data != null -> {
                        val blockStatus = state.data.first.blockStatus
                        // A null blockStatus means the contract is not blocked, so the user gets
                        // an info notice and the screen closes instead of showing dates.
                        if (blockStatus != null) {
                            viewState.showBlockInfo(
                                blockStatus.dateFrom.formatWithRuLocale("d MMM yyyy"),
                                blockStatus.dateTo.formatWithRuLocale("d MMM yyyy")
                            )
                        } else {
                            messageNotifier.info(resourceManager.getString(R.string.alert_unblock_contract_conract_not_blocked))
                            router.exit()
                        }
                    }
                    state.error != null -> {
                        // Besides reporting through the handler, the view also switches to its
                        // error state.
                        errorHandler.proceed(state.error) { messageNotifier.error(it) }
                        viewState.showError()
                    }
                    state.loading -> viewState.showLoading()
                }
            }
    }

}
