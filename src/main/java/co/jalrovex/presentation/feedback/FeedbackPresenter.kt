/*
 * Runs the feedback screen. On first attach it starts two independent loads: help-feature settings
 * for the selected contract and the contact fields. Design settings arrive as state objects
 * carrying data, loading or error; these toggle the loader and set the description text. Contact
 * errors are ignored and leave the fields empty. A successful send logs an analytics event, marks
 * both agreements accepted, exits and shows a success message; a failed send shows the error
 * handler's message. Each subscription is passed to disposeOnDestroy.
 */
package co.jalrovex.presentation.feedback

import co.jalrovex.core.mvp.ResourceManager
import co.jalrovex.core.mvp.navigation.FlowRouter
import co.jalrovex.core.mvp.observeOnUi
import co.jalrovex.core.mvp.presentation.BasePresenter
import co.jalrovex.core.mvp.subscribeOnIo
import co.jalrovex.core.ui.notifier.SystemMessageNotifier
import co.jalrovex.core_analytics.CoreAnalyticsInteractor
import co.jalrovex.core_analytics.events.AnalyticsEvent
import co.jalrovex.domain.entities.FeatureState
import co.jalrovex.domain.entities.HelpFeature
import co.jalrovex.domain.interactor.ContractInteractor
import co.jalrovex.domain.interactor.SupportInteractor
import co.jalrovex.domain.repository.AgreementsRepository
import co.jalrovex.domain.usecase.GetDesignFeaturesUseCase
import co.jalrovex.formatPhone
import co.jalrovex.iks.R
import co.jalrovex.network.error.handler.ErrorHandler
import co.jalrovex.rawPhone

import javax.inject.Inject

import moxy.InjectViewState

@InjectViewState
class FeedbackPresenter @Inject constructor(
    private val router: FlowRouter,
    private val resourceManager: ResourceManager,
    private val supportInteractor: SupportInteractor,
    private val systemMessageNotifier: SystemMessageNotifier,
    private val errorHandler: ErrorHandler,
    private val contractInteractor: ContractInteractor,
    private val coreAnalyticsInteractor: CoreAnalyticsInteractor,
    private val getDesignFeaturesUseCase: GetDesignFeaturesUseCase,
    private val agreementsRepository: AgreementsRepository
) : BasePresenter<FeedbackView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        loadDesignFeatures()
        loadContactInfo()
    }

    /**
     * The phone field holds the formatted number set by loadContactInfo, so rawPhone converts it
     * back before sending.
     */
    fun onSendClicked(phone: String, email: String, message: String) {
        supportInteractor
            .sendFeedback(
                phone = phone.rawPhone(),
                email = email,
                text = message
            )
            .subscribeOnIo()
            .observeOnUi()
            .doOnSubscribe { viewState.showLoader(true) }
            .doFinally { viewState.showLoader(false) }
            .subscribe({
                coreAnalyticsInteractor.logEvent(AnalyticsEvent("contact_support_email"))
                // Sending feedback also records the EULA and the privacy policy as accepted, and
                // this happens only on success.
                agreementsRepository.setEulaAccepted(true)
                agreementsRepository.setPrivacyPolicyAccepted(true)
                router.exit()
                systemMessageNotifier.done(resourceManager.getString(R.string.feedback_successful_send))
            }, {
                // Each failure, whatever its type, is turned into text by getErrorMessage, with no
                // special case for input errors.
                systemMessageNotifier.error(errorHandler.getErrorMessage(it))
            }).also { disposeOnDestroy(it) }
    }

    fun onBackClicked() {
        router.exit()
    }

    /**
     * HelpFeaturesLoader is given the contract id and billing value by flatMapSelectedContract and
     * returns only help features.
     */
    private fun loadDesignFeatures() {
        getDesignFeaturesUseCase
            .contractRepository
            .flatMapSelectedContract(HelpFeaturesLoader(getDesignFeaturesUseCase))
            .subscribeOnIo()
            .observeOnUi()
            .subscribe { state ->
                when {
                    // The branches are checked in order, so data wins. A state with data and
                    // loading set hides the loader and shows the text.
                    state.data != null -> {
                        viewState.showLoading(false)
                        handleSuccess(state.data)
                    }
                    state.loading ->
                        viewState.showLoading(true)
                    // An error only hides the loader; no message is shown and the description
                    // keeps its last text.
                    state.error != null -> {
                        viewState.showLoading(false)
                    }
                }
            }.also { disposeOnDestroy(it) }
    }

    private fun handleSuccess(states: List<FeatureState.Help>) {
        // Only the first visible MAIL_US_DESCRIPTION entry counts. If none is found, orEmpty sets
        // an empty description, which clears any earlier text.
        val description = states.firstOrNull { it.feature == HelpFeature.MAIL_US_DESCRIPTION && it.visible }
        viewState.setDescriptionText(description?.caption.orEmpty())
    }

    private fun loadContactInfo() {
        contractInteractor.getContractParams(false)
            .subscribeOnIo()
            .observeOnUi()
            .subscribe({ contract ->
                viewState.setEmail(contract.emails.firstOrNull()?.email)
                // Only the first email and the first contact phone are used. An empty list passes
                // null to the view, and the phone is formatted before it is shown.
                viewState.setPhone(contract.contactPhones.firstOrNull()?.phone?.formatPhone())
            }, {
                // ошибка загрузки контактов игнорируется
            })
            .also { disposeOnDestroy(it) }
    }

}
