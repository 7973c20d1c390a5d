/*
 * Decides which password-change options the screen offers and routes clicks on them to the
 * matching flow screens. The PPPoE option is shown only when two flags both hold: one set from the
 * selected contract's internet services, the other from the contract's design features. Each of
 * the two setters stores its own flag and pushes the combined result together with the current
 * PPPoE caption. The profile option comes straight from the design features, or from the hidden
 * defaults when the feature is absent.
 */
package co.jalrovex.presentation.passwordchange.variants

import co.jalrovex.Screens
import co.jalrovex.core.mvp.ResourceManager
import co.jalrovex.core.mvp.navigation.FlowRouter
import co.jalrovex.core.mvp.observeOnUi
import co.jalrovex.core.mvp.presentation.BasePresenter
import co.jalrovex.core.mvp.subscribeOnIo
import co.jalrovex.domain.entities.FeatureState
import co.jalrovex.domain.entities.SettingsFeature
import co.jalrovex.domain.repository.ContractRepository
import co.jalrovex.domain.repository.InternetRepository
import co.jalrovex.iks.R
import io.reactivex.Observable
import javax.inject.Inject
import moxy.InjectViewState

@InjectViewState
class PasswordChangeVariantsPresenter @Inject constructor(
        private val router: FlowRouter,
        private val contractRepository: ContractRepository,
        private val internetServiceRepository: InternetRepository,
        resourceManager: ResourceManager
) : BasePresenter<PasswordChangeVariantsView>() {

    /**
     * Both flags start false, so the PPPoE option stays hidden until both streams have reported
     * true.
     */
    private var isPPPOEVisibleByDesignFeatures = false
    private var isPPPOEVisibleBySettings = false

    private val defaultFeatures = listOf(
            FeatureState.Settings(SettingsFeature.PERSONAL_CABINET, false, resourceManager.getString(R.string.personal_cabinet)),
            FeatureState.Settings(SettingsFeature.PPPOE, false, resourceManager.getString(R.string.pppoe))
    )

    /**
     * Starts as the caption of the default PPPOE entry at index 1, until the design features
     * supply their own.
     */
    private var pppoeCaption = defaultFeatures[1].caption

    private fun setPPPOEVisibleBySettings(value: Boolean) {
        isPPPOEVisibleBySettings = value
        // Combined with the other flag, so, for example, settings true while design features are
        // still false shows nothing.
        viewState.showPppoeChangePassword((isPPPOEVisibleByDesignFeatures && value), pppoeCaption)
    }

    private fun setPPPOEVisibleByDesignFeatures(value: Boolean) {
        isPPPOEVisibleByDesignFeatures = value
        viewState.showPppoeChangePassword((isPPPOEVisibleBySettings && value), pppoeCaption)
    }

    override fun onFirstViewAttach() {
        contractRepository.selectedContractObservable().subscribeOnIo()
                .switchMap {
                    // Only contracts with billing "internet" are checked for PPPoE services; any
                    // other contract, or one with no data, yields false.
                    if (it.data != null && it.data.billing == "internet") {
                        // Emitting false first hides the option while services load; a failed
                        // lookup also ends as false.
                        Observable.merge(
                                Observable.just(false),
                                internetServiceRepository.getInternetService(it.data.id, it.data.billing).subscribeOnIo()
                                        .map { it.any { it.isPPPoE } }
                                        .onErrorReturn { false }.toObservable()
                        )
                    } else {
                        Observable.just(false)
                    }
                }
                .observeOnUi()
                .subscribe { setPPPOEVisibleBySettings(it) }
                .disposeOnDestroy()

        (
                contractRepository.flatMapSelectedContract { contractId, billing ->
                    return@flatMapSelectedContract contractRepository.getContractDesignFeatures(contractId, billing)
                            .map { it.filterIsInstance<FeatureState.Settings>() }
                }
        ).subscribeOnIo()
                .observeOnUi()
                .subscribe(
                        {
                            // Only loaded data changes the view; the loading and error states are
                            // left without effect.
                            when {
                                it.data != null -> handleSuccess(it.data)
                                it.loading -> {
                                }
                                else -> it.error
                            }
                        },
                        {} // errors are ignored
                )
                .disposeOnDestroy()
    }

    // Features missing from the contract fall back to the defaults
    private fun handleSuccess(featuresStates: List<FeatureState.Settings>) {
        // When PERSONAL_CABINET is absent, the lookup is repeated in defaultFeatures, whose entry
        // has visible false, so the option is hidden under the default caption.
        featuresStates.firstOrNull { it.feature == SettingsFeature.PERSONAL_CABINET }.let {
            (if (it == null) defaultFeatures else featuresStates).firstOrNull { it.feature == SettingsFeature.PERSONAL_CABINET }?.also {
                viewState.showProfileChangePassword(it.visible, it.caption)
            }
        }

        featuresStates.firstOrNull { it.feature == SettingsFeature.PPPOE }.let {
            (if (it == null) defaultFeatures else featuresStates).firstOrNull { it.feature == SettingsFeature.PPPOE }?.also {
                // The caption is stored before the setter runs, so this push and later pushes from
                // the settings stream carry the new caption.
                pppoeCaption = it.caption
                setPPPOEVisibleByDesignFeatures(it.visible)
            }
        }
    }

    /**
     * Adds the personal cabinet password screen on top of the current flow rather than replacing
     * it.
     */
    fun onCabinetClicked() = router.add(Screens.PersonalCabinetPasswordChangeScreen)
    fun onPppoeClicked() = router.add(Screens.PppoePasswordChangeFlowScreen)
    fun onBackPressed() = router.exit()
}
