/*
 * Drives the payment form for one injected payment type. On first attach it loads payment settings
 * for the selected contract and starts watching that contract. A pay click is then turned into a
 * payment link that opens the online payment flow. Settings and payment requests run on the IO
 * scheduler, deliver on the UI thread and are disposed with the presenter. The contract
 * subscription lives in its own field so refreshContract can replace it. Errors go to
 * type-specific handlers that set field errors or show popups, and a contract that disallows the
 * payment type closes the screen.
 */
package co.jalrovex.presentation.payment

import co.jalrovex.Screens
import co.jalrovex.core.mvp.ResourceManager
import co.jalrovex.core.mvp.observeOnUi
import co.jalrovex.core.mvp.subscribeOnIo
import co.jalrovex.core.mvp.navigation.FlowRouter
import co.jalrovex.core.mvp.presentation.BasePresenter
import co.jalrovex.core.ui.PopupMessageUiEntity
import co.jalrovex.core.ui.toPrice
import co.jalrovex.core.ui.notifier.SystemMessageNotifier
import co.jalrovex.core_analytics.CoreAnalyticsInteractor
import co.jalrovex.core_analytics.events.AnalyticsEvent
import co.jalrovex.domain.ContractEntity
import co.jalrovex.domain.PaymentHistoryItemEntity
import co.jalrovex.domain.error.PaymentSumNotInRangeException
import co.jalrovex.domain.interactor.PaymentInteractor
import co.jalrovex.domain.repository.AgreementsRepository
import co.jalrovex.domain.repository.ContractRepository
import co.jalrovex.domain.repository.PaymentRepository
import co.jalrovex.iks.R
import co.jalrovex.navigation.LinkTabScreenLauncher
import co.jalrovex.network.error.InputError
import co.jalrovex.network.error.handler.ErrorHandler

import io.reactivex.disposables.Disposable

import javax.inject.Inject

import moxy.InjectViewState

@InjectViewState
class PaymentPresenter @Inject constructor(
        private val router: FlowRouter,
        private val contractRepository: ContractRepository,
        private val paymentRepository: PaymentRepository,
        private val paymentInteractor: PaymentInteractor,
        private val errorHandler: ErrorHandler,
        private val messageNotifier: SystemMessageNotifier,
        private val resourceManager: ResourceManager,
        private val paymentType: PaymentHistoryItemEntity.PaymentType,
        private val linkTabScreenLauncher: LinkTabScreenLauncher,
        private val coreAnalyticsInteractor: CoreAnalyticsInteractor,
        private val agreementsRepository: AgreementsRepository
) : BasePresenter<PaymentView>() {

    /**
     * Kept apart from disposeOnDestroy because refreshContract replaces it on each call, and
     * onDestroy disposes whichever subscription is current.
     */
    private var contractDisposable: Disposable? = null

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        // Settings are fetched for whatever contract is selected, passing its id and billing to
        // the payment repository together with this screen's payment type.
        contractRepository.makeRequestWithSelectedContract { contractId, billing ->
            paymentRepository.getPaymentSettings(contractId, billing, paymentType)
        }
                .subscribeOnIo()
                .observeOnUi()
                .subscribe({ settings ->
                    viewState.showMinSumSubtitle(settings.text)
                    // A maxSum of zero or below means no prefill. Otherwise it goes through toInt,
                    // so any fractional part is dropped and a value of 1500 is shown as "1500".
                    if (settings.maxSum > 0) viewState.setPredefinedSumText(settings.maxSum.toInt().toString())
                }, {
                    // errorHandler receives the failure with a fallback that reports it through
                    // the notifier, and the form stays open without a subtitle or prefilled sum.
                    errorHandler.proceed(it) { messageNotifier.error(it) }
                }).disposeOnDestroy()

        // Starts watching the selected contract, which can close this screen if the contract does
        // not allow the payment type.
        refreshContract()
    }

    override fun onDestroy() {
        // Needed here because this subscription is not registered with disposeOnDestroy.
        contractDisposable?.dispose()

        super.onDestroy()
    }

    fun onPayClicked(sum: String, customerAddress: String) {
        // The sum and address go to the interactor as typed, and validation failures come back
        // through handlePaymentError. doOnSubscribe and doFinally keep the overlay shown for the
        // whole request, including on error or disposal.
        paymentInteractor.getPaymentLink(sum, customerAddress, paymentType)
                .subscribeOnIo()
                .observeOnUi()
                .doOnSubscribe { viewState.showOverlayProgress(true) }
                .doFinally { viewState.showOverlayProgress(false) }
                .subscribe({ url ->
                    coreAnalyticsInteractor.logEvent(AnalyticsEvent("top_up_balance_by_card"))
                    // A successful payment link also records both the EULA and the privacy policy
                    // as accepted.
                    agreementsRepository.setEulaAccepted(true)
                    agreementsRepository.setPrivacyPolicyAccepted(true)
                    // The form is exited before the link screen is launched, and the lambda given
                    // to the launcher adds OnlinePaymentScreen with the same url.
                    router.exit()
                    linkTabScreenLauncher.launchLinkScreen(url, resourceManager.getColor(R.color.colorPrimary)) {
                        router.add(Screens.OnlinePaymentScreen(url))
                    }
                }, {
                    handlePaymentError(it)
                }).disposeOnDestroy()
    }

    fun onBackPressed() {
        router.exit()
    }

    fun refreshContract() {
        // Disposing first keeps at most one contract subscription alive, so repeated refreshes do
        // not stack view updates.
        contractDisposable?.dispose()
        contractDisposable = contractRepository.selectedContractObservable()
                .subscribeOnIo()
                .observeOnUi()
                .subscribe { state ->
                    when {
                        // Order matters: data wins even if loading or error is also set, and
                        // loading wins over error. A state with none of these set changes nothing.
                        state.data != null -> onContractReceived(state.data!!)
                        state.loading -> viewState.showContractLoading()
                        state.error != null -> viewState.showContractError()
                    }
                }
    }

    /**
     * Input errors become field errors, and range errors become a field error plus a popup.
     * Anything else goes to errorHandler with an error popup as the fallback.
     */
    private fun handlePaymentError(error: Throwable) {
        when (error) {
            is InputError -> handleInputError(error)
            is PaymentSumNotInRangeException -> handleSumRangeError(error)
            else -> errorHandler.proceed(error) { messageNotifier.sendPopup(PopupMessageUiEntity.ErrorPopupMessage(it)) }
        }
    }

    private fun handleInputError(error: InputError) {
        // Both checks run independently, so an error naming both email and sum marks both fields.
        if (error.has("email")) {
            viewState.showCustomerAddressError(resourceManager.getString(R.string.error_email_required))
        }
        if (error.has("sum")) {
            viewState.showSumError(resourceManager.getString(R.string.error_sum_required))
        }
    }

    private fun handleSumRangeError(error: PaymentSumNotInRangeException) {
        // The same range text appears on the sum field and in a popup, with minSum and maxSum each
        // formatted by toPrice.
        viewState.showSumError(resourceManager.getString(
                R.string.error_sum_not_in_range,
                error.minSum.toPrice(),
                error.maxSum.toPrice()))
        val message = resourceManager.getString(R.string.error_sum_not_in_range, error.minSum.toPrice(), error.maxSum.toPrice())
        messageNotifier.sendPopup(PopupMessageUiEntity.ErrorPopupMessage(message))
    }

    private fun onContractReceived(contract: ContractEntity) {
        // Because && binds tighter than ||, this reads as online payment while disabled, or the
        // other checked type while disabled. Any other payment type always passes.
        if (paymentType == PaymentHistoryItemEntity.PaymentType.PAY_ONLINE && !contract.enablePayOnline
                || paymentType == PaymentHistoryItemEntity.PaymentType.SBERBANK && !contract.enableSberbank
        ) {
            messageNotifier.sendPopup(PopupMessageUiEntity.AlertPopupMessage(resourceManager.getString(R.string.error_selected_payment_type_not_allowed_for_this_contract)))
            router.exit()
            return
        }

        // Only an allowed contract reaches the view, and its title replaces any loading or error
        // shown under the contract tag.
        viewState.setSelectedContract(contract.title)
    }
}
