/*
 * Runs the callback-request screen. On first attach it subscribes to the selected contract's
 * design features and keeps only the help-section ones to set a description text, toggling a
 * loading flag from the stream's state. Sending posts a call request. On success it logs an
 * analytics event, shows a success notice, marks the EULA and privacy policy accepted and exits
 * the flow. On failure it shows the error handler's message. Both subscriptions are disposed when
 * the presenter is destroyed.
 */
package co.jalrovex.presentation.call

import co.jalrovex.core.mvp.ResourceManager
import co.jalrovex.core.mvp.navigation.FlowRouter
import co.jalrovex.core.mvp.presentation.BasePresenter
import co.jalrovex.core.mvp.observeOnUi
import co.jalrovex.core.mvp.subscribeOnIo
import co.jalrovex.core.ui.notifier.SystemMessageNotifier
import co.jalrovex.core_analytics.CoreAnalyticsInteractor
import co.jalrovex.core_analytics.events.AnalyticsEvent
import co.jalrovex.domain.entities.FeatureState
import co.jalrovex.domain.entities.HelpFeature
import co.jalrovex.domain.interactor.SupportInteractor
import co.jalrovex.domain.repository.AgreementsRepository
import co.jalrovex.domain.usecase.GetDesignFeaturesUseCase
import co.jalrovex.iks.R
import co.jalrovex.network.error.handler.ErrorHandler
import co.jalrovex.rawPhone
import javax.inject.Inject
import moxy.InjectViewState

@InjectViewState
class CallPresenter @Inject constructor(
    private val router: FlowRouter,
    private val supportInteractor: SupportInteractor,
    private val resourceManager: ResourceManager,
    private val systemMessageNotifier: SystemMessageNotifier,
    private val errorHandler: ErrorHandler,
    private val coreAnalyticsInteractor: CoreAnalyticsInteractor,
    private val getDesignFeaturesUseCase: GetDesignFeaturesUseCase,
    private val agreementsRepository: AgreementsRepository
) : BasePresenter<CallView>() {

    /**
     * Runs only on the first view attach, so features load once per presenter and later views
     * receive the recorded text.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        loadDesignFeatures()
    }

    fun onSendClicked(phone: String) {
        // The number goes through rawPhone first. The loader is shown on subscribe and hidden in
        // doFinally after either success or error.
        val disposable = supportInteractor.sendCallRequest(phone.rawPhone())
            .subscribeOnIo()
            .observeOnUi()
            .doOnSubscribe { viewState.showLoader(true) }
            .doFinally { viewState.showLoader(false) }
            .subscribe(
                {
                    coreAnalyticsInteractor.logEvent(AnalyticsEvent("order_callback"))
                    systemMessageNotifier.done(resourceManager.getString(R.string.call_successful_send))
                    // Соглашения принимаются неявно успешным запросом звонка.
                    agreementsRepository.setEulaAccepted(true)
                    agreementsRepository.setPrivacyPolicyAccepted(true)
                    // The flags are stored before router.exit, so they are set before the screen
                    // leaves the flow.
                    router.exit()
                },
                { systemMessageNotifier.error(errorHandler.getErrorMessage(it)) }
            )
        // Ties the request to the presenter's lifetime, so a pending result is dropped once the
        // presenter is destroyed.
        disposeOnDestroy(disposable)
    }

    private fun loadDesignFeatures() {
        // Признаки дизайна выбранного договора, только раздела помощи.
        val disposable = getDesignFeaturesUseCase.contractRepository
            .flatMapSelectedContract { contractId, billing ->
                getDesignFeaturesUseCase.contractRepository
                    .getContractDesignFeatures(contractId, billing)
                    .map { features -> features.filterIsInstance<FeatureState.Help>() }
            }
            .subscribeOnIo()
            .observeOnUi()
            .subscribe {
                // Data is checked first, so a result with both data and loading set counts as
                // loaded. An error only hides the loader and shows no message.
                when {
                    it.data != null -> {
                        viewState.showLoading(false)
                        handleSuccess(it.data)
                    }
                    it.loading -> viewState.showLoading(true)
                    it.error != null -> {
                        viewState.showLoading(false)
                    }
                }
            }
        disposeOnDestroy(disposable)
    }

    private fun handleSuccess(states: List<FeatureState.Help>) {
        // Takes the first visible PHONE_US_DESCRIPTION state. If there is none, the text becomes
        // empty. For example, a hidden "A" followed by a visible "B" gives "B".
        val descriptionText = states.firstOrNull { state ->
            state.feature == HelpFeature.PHONE_US_DESCRIPTION && state.visible
        }?.caption.orEmpty()
        viewState.setDescriptionText(descriptionText)
    }

    fun onBackClicked() {
        router.exit()
    }
}
