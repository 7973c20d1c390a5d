/*
 * Drives the autopay info screen by listening for autopay update signals and fetching autopay
 * parameters for the selected contract. Each result goes to one of three places: the info view, an
 * alert that ends the flow, or the autopay creation screen. Cancellation runs as a separate
 * request behind an overlay progress indicator, and its failures go through ErrorHandler to
 * SystemMessageNotifier. The update subscription is tied to the presenter's life through
 * disposeOnDestroy, while the cancel request is held in its own field and disposed by hand.
 */
package co.jalrovex.presentation.autopay.info

import co.jalrovex.Screens
import co.jalrovex.core.mvp.ResourceManager
import co.jalrovex.core.mvp.navigation.FlowRouter
import co.jalrovex.core.mvp.observeOnUi
import co.jalrovex.core.mvp.presentation.BasePresenter
import co.jalrovex.core.mvp.subscribeOnIo
import co.jalrovex.core.ui.notifier.SystemMessageNotifier
import co.jalrovex.core.ui.toPrice
import co.jalrovex.domain.AutoPayInfoEntity
import co.jalrovex.domain.repository.AutoPayRepository
import co.jalrovex.domain.repository.ContractRepository
import co.jalrovex.iks.R
import co.jalrovex.network.error.handler.ErrorHandler
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import moxy.InjectViewState

@InjectViewState
class AutoPayInfoPresenter @Inject constructor(
        private val router: FlowRouter,
        private val autoPayRepository: AutoPayRepository,
        private val contractRepository: ContractRepository,
        private val errorHandler: ErrorHandler,
        private val messageNotifier: SystemMessageNotifier,
        private val resourceManager: ResourceManager
) : BasePresenter<AutoPayInfoView>() {

    /**
     * Holds the in-flight cancel request; it isn't registered with disposeOnDestroy, so
     * onAutoPayCancelClicked and onDestroy dispose it themselves.
     */
    private var cancelDisposable: Disposable? = null

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        // Each update signal triggers a fresh fetch for the currently selected contract. switchMap
        // cancels an earlier fetch when a new signal arrives.
        disposeOnDestroy(autoPayRepository.autoPayUpdateObservable()
                .switchMap {
                    contractRepository.flatMapSelectedContract { contractId, billing ->
                        autoPayRepository.getAutoPayParams(contractId, billing)
                    }.subscribeOnIo()
                }.observeOnUi()
                .subscribe { data ->
                    data.data?.let {
                        // A non-null payload always wins; only when data is absent does the
                        // loading flag, and then the error, decide what the view shows.
                        onAutoPayInfoReceived(it)
                    } ?: if (data.loading) {
                        viewState.showLoading()
                    } else data.error?.let { onErrorReceived(it) }

                })
    }

    fun onAutoPayCancelClicked() {
        // Disposing the earlier request first leaves only one cancel call subscribed on repeated
        // taps; its doFinally hides the overlay before the new one shows it again.
        cancelDisposable?.dispose()
        // cancelAutoPay completes without a value, so toSingleDefault(true) turns it into a Single
        // that emits true on completion; the success callback below ignores that value.
        cancelDisposable = contractRepository.makeRequestWithSelectedContract { contractId, billing ->
            autoPayRepository.cancelAutoPay(contractId, billing)
                    .subscribeOnIo()
                    .toSingleDefault(true)
        }.observeOnUi()
                .doOnSubscribe { viewState.showOverlayProgress(true) }
                .doFinally { viewState.showOverlayProgress(false) }
                .subscribe({}) { e -> errorHandler.proceed(e) { messageNotifier.error(it) } }
    }

    fun onBackPressed() {
        router.exit()
    }

    override fun onDestroy() {
        cancelDisposable?.dispose()
        super.onDestroy()
    }

    private fun onAutoPayInfoReceived(info: AutoPayInfoEntity) {
        // Three outcomes: with new autopay enabled this screen is replaced by creation; otherwise
        // a sum of exactly 0.0 ends the flow with an alert; any other sum, e.g. 1500.0, is shown
        // formatted with the day-based period label.
        if (!info.enableNewAutoPay) {
            if (info.autoPaySum == 0.0) {
                messageNotifier.alert(resourceManager.getString(R.string.alert_auto_pay_not_supported))
                // autopay isn't supported by this contract
                router.finishFlow()
            } else {
                viewState.showAutoPayInfo(
                        sum = info.autoPaySum.toPrice(),
                        period = resourceManager.getString(R.string.label_auto_pay_period, info.autoPayDay)
                )
            }
        } else {
            // new auto-pay is enabled, open auto-pay creation instead
            router.replaceScreen(Screens.CreateAutoPayScreen)
        }
    }

    /**
     * Shows the tagged error state, which replaces any info or loading command kept in the view
     * state.
     */
    private fun onErrorReceived(error: Throwable) {
        viewState.showError()
    }
}
