/*
 * Runs the settings screen. On first attach it loads the settings design features for the selected
 * contract and shows the stored push-notification flag. It also subscribes to the
 * selected-contract and auto-pay streams and maps each loading, data or error emission into a
 * view-state call. Auto-pay parameters are fetched again for the current contract whenever the
 * auto-pay update stream emits. User actions open other screens, turn push registration on or off
 * with rollback on failure, or log out after clearing the agreement flags. Every long-lived
 * subscription is tied to the presenter's lifetime through disposeOnDestroy.
 */
package co.jalrovex.presentation.settings

import co.jalrovex.Screens
import co.jalrovex.core.mvp.ResourceManager
import co.jalrovex.core.mvp.navigation.FlowRouter
import co.jalrovex.core.mvp.observeOnUi
import co.jalrovex.core.mvp.presentation.BasePresenter
import co.jalrovex.core.mvp.subscribeOnIo
import co.jalrovex.core.ui.notifier.SystemMessageNotifier
import co.jalrovex.domain.AutoPayInfoEntity
import co.jalrovex.domain.entities.FeatureState
import co.jalrovex.domain.entities.SettingsFeature
import co.jalrovex.domain.repository.AgreementsRepository
import co.jalrovex.domain.repository.AutoPayRepository
import co.jalrovex.domain.repository.ContractRepository
import co.jalrovex.domain.repository.ProfileRepository
import co.jalrovex.domain.usecase.GetDesignFeaturesUseCase
import co.jalrovex.iks.R
import co.jalrovex.network.error.handler.ErrorHandler
import co.jalrovex.presentation.BottomNavigationController
import co.jalrovex.presentation.DesignFeatureState
import co.jalrovex.presentation.models.AutoPayState
import javax.inject.Inject
import moxy.InjectViewState

@InjectViewState
class SettingsPresenter @Inject constructor(
    private val router: FlowRouter,
    private val profileRepository: ProfileRepository,
    private val contractRepository: ContractRepository,
    private val autoPayRepository: AutoPayRepository,
    private val resourceManager: ResourceManager,
    private val systemMessageNotifier: SystemMessageNotifier,
    private val errorHandler: ErrorHandler,
    private val bottomNavigationController: BottomNavigationController,
    private val getDesignFeaturesUseCase: GetDesignFeaturesUseCase,
    private val agreementsRepository: AgreementsRepository
) : BasePresenter<SettingsView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        loadDesignFeatures()
        // The stored flag is read once here, before any switch event can compare against it.
        viewState.setNotificationReceiveState(profileRepository.getPushNotificationReceiveState())
        contractRepository
            .selectedContractObservable()
            .subscribeOnIo()
            .observeOnUi()
            .subscribe {
                // The branches are checked in order: data beats loading and loading beats error.
                // So an emission that carries both data and an error shows the contract.
                when {
                    it.data != null -> viewState.setSelectedContract(it.data)
                    it.loading -> viewState.setContractLoading()
                    it.error != null -> viewState.setContractError()
                }
            }
            .disposeOnDestroy()

        autoPayRepository
            .autoPayUpdateObservable()
            .switchMap {
                contractRepository
                    .flatMapSelectedContract { contractId, billing ->
                        autoPayRepository
                            .getAutoPayParams(contractId, billing)
                    }
                    .subscribeOnIo()
            }
            .observeOnUi()
            .subscribe {
                // Unlike the contract branch, error is checked before loading here. A loading
                // emission that also carries an error shows Unavailable.
                when {
                    it.data != null -> handleAutoPaymentState(it.data)
                    it.error != null -> viewState.setAutoPayState(AutoPayState.Unavailable)
                    it.loading -> viewState.setAutoPayState(AutoPayState.Loading)
                }
            }
            .disposeOnDestroy()
    }

    override fun attachView(view: SettingsView) {
        // attachView runs on every attach, not only the first one, so a user name changed on
        // another screen is shown again when the view comes back.
        super.attachView(view)
        viewState.setUserName(profileRepository.getUserName())
    }

    fun onDarkThemeSwitched(checked: Boolean) {
    }

    fun onSecurityClicked() {
    }

    fun onPasswordClicked() {
        router.add(Screens.PasswordChangeVariantsScreen)
    }

    fun onAutoPayClicked() {
        router.add(Screens.AutoPayFlowScreen)
    }

    fun onLogoutClicked() {
        // The agreement flags are cleared synchronously before the logout request starts, so they
        // stay cleared even if logout fails.
        agreementsRepository.run {
            setEulaAccepted(false)
            setPrivacyPolicyAccepted(false)
        }

        profileRepository
            .logout()
            .subscribeOnIo()
            .observeOnUi()
            .doOnSubscribe { viewState.showOverlayProgress(true) }
            .doFinally { viewState.showOverlayProgress(false) }
            .subscribe()
            .disposeOnDestroy()
    }

    fun onUserNameClicked() {
        router.navigateTo(Screens.SetUserNameScreen)
    }

    private fun loadDesignFeatures() {
        // Design features of the selected contract, narrowed to the settings ones
        getDesignFeaturesUseCase.contractRepository
            .flatMapSelectedContract { contractId, billing ->
                getDesignFeaturesUseCase.contractRepository
                    .getContractDesignFeatures(contractId, billing)
                    .map { features -> features.filterIsInstance<FeatureState.Settings>() }
            }
            .subscribeOnIo()
            .observeOnUi()
            .subscribe({
                // This uses the same precedence as the contract stream: data, then loading, then
                // error.
                when {
                    it.data != null -> handleSuccess(it.data)
                    it.loading -> viewState.setState(DesignFeatureState.Loading)
                    it.error != null -> viewState.setState(DesignFeatureState.Error)
                }
            }, {
                // This callback covers the stream ending with a throwable. Errors carried inside
                // an emission are handled in the when block above, and both paths show Error.
                viewState.setState(DesignFeatureState.Error)
            })
            .disposeOnDestroy()
    }

    private fun handleSuccess(featuresStates: List<FeatureState.Settings>) {
        // Root settings count as available unless a ROOT entry is explicitly hidden, so an empty
        // list or one without ROOT passes. Example: [ROOT visible=false, other visible=true] gives
        // Unavailable.
        val isRootSettingsAvailable =
            featuresStates.none { it.feature == SettingsFeature.ROOT && !it.visible }
        if (isRootSettingsAvailable) {
            viewState.setState(DesignFeatureState.Success(featuresStates))
        } else {
            viewState.setState(DesignFeatureState.Unavailable)
        }
    }

    fun onReloadCLicked() {
        loadDesignFeatures()
    }

    fun onNotificationsSettingSwitched(state: Boolean) {
        val currentNotificationState = profileRepository.getPushNotificationReceiveState()
        // A switch event that matches the stored state makes no request, for example when the view
        // reports a value that was just set on it.
        if (currentNotificationState == state) return

        // Turning the switch on registers the push token and turning it off unregisters it. On
        // success the switch keeps the requested state; on failure an error message appears and
        // the switch reverts to !state.
        if (state) {
            profileRepository.registerPushToken()
                .subscribeOnIo()
                .observeOnUi()
                .doOnSubscribe { viewState.showNotificationSettingLoader(true) }
                .doFinally { viewState.showNotificationSettingLoader(false) }
                .subscribe({
                    viewState.setNotificationReceiveState(state)
                }, {
                    systemMessageNotifier.error(errorHandler.getErrorMessage(it))
                    viewState.setNotificationReceiveState(!state)
                })
        } else {
            profileRepository.unregisterPushToken()
                .subscribeOnIo()
                .observeOnUi()
                .doOnSubscribe { viewState.showNotificationSettingLoader(true) }
                .doFinally { viewState.showNotificationSettingLoader(false) }
                .subscribe({
                    viewState.setNotificationReceiveState(state)
                }, {
                    systemMessageNotifier.error(errorHandler.getErrorMessage(it))
                    viewState.setNotificationReceiveState(!state)
                })
        }
    }

    fun onBackPressed() {
        // Back selects the main bottom-navigation item instead of leaving through the router.
        bottomNavigationController.setSelectedItem(R.id.menu_main)
    }

    private fun handleAutoPaymentState(info: AutoPayInfoEntity) {
        // When enableNewAutoPay is true the result is Disabled whatever the sum. Otherwise a sum
        // of exactly 0.0 means Unavailable, and any other sum gives Enabled with the day put into
        // a period label. Example: sum 500.0 and day 15 give Enabled(500.0, label for 15).
        if (!info.enableNewAutoPay) {
            if (info.autoPaySum == 0.0) {
                viewState.setAutoPayState(AutoPayState.Unavailable)
            } else {
                viewState.setAutoPayState(
                    AutoPayState.Enabled(
                        info.autoPaySum,
                        resourceManager.getString(R.string.label_auto_pay_period, info.autoPayDay)
                    )
                )
            }
        } else {
            viewState.setAutoPayState(AutoPayState.Disabled)
        }
    }

}
