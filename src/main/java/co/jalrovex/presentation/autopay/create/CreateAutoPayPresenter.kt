/*
 * Creates an autopay from the entered sum, day and email. On success it logs an analytics event,
 * marks both agreements as accepted and opens the online payment screen with the returned value.
 * Failures go through ErrorHandler to the message notifier, and a back press exits the flow.
 */
package co.jalrovex.presentation.autopay.create

import co.jalrovex.Screens
import co.jalrovex.core.mvp.navigation.FlowRouter
import co.jalrovex.core.mvp.observeOnUi
import co.jalrovex.core.mvp.presentation.BasePresenter
import co.jalrovex.core.mvp.subscribeOnIo
import co.jalrovex.core.ui.notifier.SystemMessageNotifier
import co.jalrovex.core_analytics.CoreAnalyticsInteractor
import co.jalrovex.core_analytics.events.AnalyticsEvent
import co.jalrovex.domain.interactor.AutoPayInteractor
import co.jalrovex.domain.repository.AgreementsRepository
import co.jalrovex.network.error.handler.ErrorHandler
import javax.inject.Inject
import moxy.InjectViewState

@InjectViewState
class CreateAutoPayPresenter @Inject constructor(
    private val router: FlowRouter,
    private val autoPayInteractor: AutoPayInteractor,
    private val errorHandler: ErrorHandler,
    private val messageNotifier: SystemMessageNotifier,
    private val coreAnalyticsInteractor: CoreAnalyticsInteractor,
    private val agreementsRepository: AgreementsRepository
) : BasePresenter<CreateAutoPayView>() {

    /**
     * Inputs are passed to the interactor unchanged as strings.
     */
    fun onDoneClicked(sum: String, day: String, email: String) {
        autoPayInteractor.createAutoPay(sum, day, email).subscribeOnIo().observeOnUi()
            .subscribe({
                // These steps run only after the interactor succeeds, on the UI thread. On error
                // none of them happen, so the agreement flags stay unchanged.
                coreAnalyticsInteractor.logEvent(AnalyticsEvent("enable_autopay"))
                agreementsRepository.setEulaAccepted(true)
                agreementsRepository.setPrivacyPolicyAccepted(true)
                router.navigateTo(Screens.OnlinePaymentScreen(it))
            }, { errorHandler.proceed(it) { msg -> messageNotifier.error(msg) } })
            .disposeOnDestroy()
    }

    fun onBackPressed() {
        router.exit()
    }
}
