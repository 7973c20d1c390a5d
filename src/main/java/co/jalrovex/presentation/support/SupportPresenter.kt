/*
 * Drives the support screen. On first attach it subscribes to the selected contract and loads the
 * help feature states for it, turning each result into a loading, error or data call on the view.
 * Both streams subscribe on the IO scheduler, deliver on the UI thread and are disposed when the
 * presenter is destroyed. Clicks on support items either open the chat or navigate through the
 * flow router, and reload runs the feature load again.
 */
package co.jalrovex.presentation.support

import co.jalrovex.Screens
import co.jalrovex.core.mvp.ResourceManager
import co.jalrovex.core.mvp.navigation.FlowRouter
import co.jalrovex.core.mvp.presentation.BasePresenter
import co.jalrovex.core.mvp.subscribeOnIo
import co.jalrovex.core.mvp.observeOnUi
import co.jalrovex.core_analytics.CoreAnalyticsInteractor
import co.jalrovex.core_analytics.events.AnalyticsEvent
import co.jalrovex.domain.entities.FeatureState
import co.jalrovex.domain.entities.HelpFeature
import co.jalrovex.domain.repository.ContractRepository
import co.jalrovex.domain.usecase.GetDesignFeaturesUseCase
import co.jalrovex.iks.R
import co.jalrovex.navigation.AppealsListScreen
import co.jalrovex.presentation.CarrotQuestLauncher
import co.jalrovex.presentation.DesignFeatureState
import co.jalrovex.presentation.models.support.SupportItem

import javax.inject.Inject

import moxy.InjectViewState

@InjectViewState
class SupportPresenter @Inject constructor(
    private val router: FlowRouter,
    private val contractRepository: ContractRepository,
    private val carrotQuestLauncher: CarrotQuestLauncher,
    private val resourceManager: ResourceManager,
    private val coreAnalyticsInteractor: CoreAnalyticsInteractor,
    private val getDesignFeaturesUseCase: GetDesignFeaturesUseCase
) : BasePresenter<SupportView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        loadDesignFeatures()
        contractRepository.selectedContractObservable()
            .subscribeOnIo()
            .observeOnUi()
            .subscribe {
                // Data is checked first, so a result that carries data while still flagged as
                // loading shows the data; a result with none of the three set changes nothing on
                // the view.
                when {
                    it.data != null -> viewState.setSelectedContract(it.data!!)
                    it.loading -> viewState.setContractLoading()
                    it.error != null -> viewState.setContractError()
                }
            }
            .disposeOnDestroy()
    }

    private fun loadDesignFeatures() {
        // The features are fetched for the selected contract's id and billing, and only the Help
        // entries are kept.
        getDesignFeaturesUseCase.contractRepository
            .flatMapSelectedContract { contractId, billing ->
                getDesignFeaturesUseCase.contractRepository
                    .getContractDesignFeatures(contractId, billing)
                    .map { it.filterIsInstance<FeatureState.Help>() }
            }
            .subscribeOnIo()
            .observeOnUi()
            .subscribe {
                when {
                    it.data != null -> handleSuccess(it.data!!)
                    it.loading -> viewState.setState(DesignFeatureState.Loading)
                    it.error != null -> viewState.setState(DesignFeatureState.Error)
                }
            }
            .disposeOnDestroy()
    }

    // The whole help section is unavailable when any root feature is hidden
    private fun handleSuccess(states: List<FeatureState.Help>) {
        // For example, a list holding a ROOT entry with visible false gives Unavailable. An empty
        // list, or one with no hidden ROOT entry, gives Success with the list unchanged.
        val isRootVisible = states.none { it.feature == HelpFeature.ROOT && !it.visible }
        if (!isRootVisible) {
            viewState.setState(DesignFeatureState.Unavailable)
        } else {
            viewState.setState(DesignFeatureState.Success(states))
        }
    }

    fun onSupportItemClicked(item: SupportItem) {
        when (item) {
            SupportItem.CHAT -> {
                // The analytics event is logged before the chat screen is opened.
                coreAnalyticsInteractor.logEvent(AnalyticsEvent("contact_support_chat"))
                carrotQuestLauncher.showChatScreen()
            }
            SupportItem.FEEDBACK -> router.navigateTo(Screens.FeedbackScreen)
            SupportItem.HELPDESK -> router.navigateTo(AppealsListScreen)
            // The support URL comes from string resources and is opened through the link screen.
            SupportItem.WHATSAPP -> router.navigateTo(
                Screens.LinkScreen(
                    resourceManager.getString(R.string.whatsapp_support_url)
                )
            )
            SupportItem.CALL -> router.navigateTo(Screens.CallScreen)
        }
    }

    fun onReloadClicked() {
        // Each call starts one more subscription, and earlier ones stay active until destroy.
        loadDesignFeatures()
    }

    fun onBackClicked() {
        // Leaves the support screen through the flow router.
        router.exit()
    }

}
