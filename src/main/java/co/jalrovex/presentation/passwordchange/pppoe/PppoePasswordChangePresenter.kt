/*
 * Drives the PPPoE password change screen: it loads a settings hint, shows the selected service
 * and submits the change for the selected contract. onFirstViewAttach registers three streams with
 * disposeOnDestroy. The service stream fills selectedService, which onChangeClick later sends
 * along with the passwords. A failed submission becomes field errors for InputError and a general
 * message otherwise, and success leaves the screen.
 */
package co.jalrovex.presentation.passwordchange.pppoe

import co.jalrovex.Screens
import co.jalrovex.core.mvp.ResourceManager
import co.jalrovex.core.mvp.navigation.FlowRouter
import co.jalrovex.core.mvp.observeOnUi
import co.jalrovex.core.mvp.presentation.BasePresenter
import co.jalrovex.core.mvp.subscribeOnIo
import co.jalrovex.core.ui.notifier.SystemMessageNotifier
import co.jalrovex.domain.InternetServiceEntity
import co.jalrovex.domain.entities.FeatureState
import co.jalrovex.domain.entities.SettingsFeature
import co.jalrovex.domain.interactor.ChangePppoePasswordInteractor
import co.jalrovex.domain.repository.ChangePppoePasswordRepository
import co.jalrovex.domain.repository.ContractRepository
import co.jalrovex.domain.usecase.GetDesignFeaturesUseCase
import co.jalrovex.iks.R
import co.jalrovex.network.error.InputError
import co.jalrovex.network.error.handler.ErrorHandler

import io.reactivex.disposables.Disposable

import moxy.InjectViewState

import javax.inject.Inject

@InjectViewState
class PppoePasswordChangePresenter @Inject constructor(
    private val router: FlowRouter,
    private val resourceManager: ResourceManager,
    private val changePasswordInteractor: ChangePppoePasswordInteractor,
    private val changePasswordRepository: ChangePppoePasswordRepository,
    private val contractRepository: ContractRepository,
    private val systemMessageNotifier: SystemMessageNotifier,
    private val errorHandler: ErrorHandler,
    private val getDesignFeaturesUseCase: GetDesignFeaturesUseCase
) : BasePresenter<PppoePasswordChangeView>() {

    /**
     * Kept apart from disposeOnDestroy so each new submission can cancel the previous one, and
     * onDestroy disposes it explicitly.
     */
    private var changePasswordDisposable: Disposable? = null
    /**
     * Null until the service observable first emits, and in that case the id is sent as null.
     */
    private var selectedService: InternetServiceEntity? = null

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        loadDesignFeatures()
        contractRepository.selectedContractObservable()
            .distinctUntilChanged { oldValue, newValue -> oldValue.data == newValue.data }
            .skip(1)
            .observeOnUi()
            .subscribe { router.finishFlow() }
            .disposeOnDestroy()

        changePasswordRepository.getSelectedServiceObservable()
            .observeOnUi()
            .subscribe { service ->
                selectedService = service
                // Shown as the title with the id in parentheses, so a service titled Home with id
                // 42 becomes "Home(42)".
                viewState.setData("${service.title}(${service.id})")
            }
            .disposeOnDestroy()
    }

    override fun onDestroy() {
        changePasswordDisposable?.dispose()
        super.onDestroy()
    }

    private fun loadDesignFeatures() {
        getDesignFeaturesUseCase.contractRepository
            .flatMapSelectedContract { contractId, billing ->
                getDesignFeaturesUseCase.contractRepository
                    .getContractDesignFeatures(contractId, billing)
                    .map { list -> list.filterIsInstance<FeatureState.Settings>() }
            }
            .subscribeOnIo()
            .observeOnUi()
            .subscribe { featureState ->
                if (featureState.data != null) {
                    // Data takes priority over loading: a state carrying data hides progress even
                    // if loading is set, and a state with neither changes nothing.
                    viewState.showProgress(false)
                    handleSuccess(featureState.data)
                } else if (featureState.loading) {
                    viewState.showProgress(true)
                }
            }.disposeOnDestroy()
    }

    /**
     * If there is no visible PPPOE_CHANGE_DESCRIPTION entry, or its caption is null, the hint is
     * empty.
     */
    private fun handleSuccess(featuresStates: List<FeatureState.Settings>) {
        // Ищем в стейтах настройки нашу фичу для получения описания
        featuresStates
            .firstOrNull { it.feature == SettingsFeature.PPPOE_CHANGE_DESCRIPTION && it.visible }
            .let { viewState.setHint(it?.caption ?: "") }
    }

    fun selectServiceClick() {
        router.navigateTo(Screens.SelectServiceScreen)
    }

    fun onChangeClick(oldPassword: String, newPassword: String, repeatPassword: String) {
        // Cancels any request still running from an earlier tap, so only the latest result reaches
        // the view.
        changePasswordDisposable?.dispose()
        // The interactor's completion is turned into a single Unit value so that success reaches
        // the first subscribe callback. Loading is shown when the request is subscribed and
        // cleared in doFinally.
        changePasswordDisposable = contractRepository
            .makeRequestWithSelectedContract { contractId, billing ->
                changePasswordInteractor
                    .changeServicePassword(
                        contractId,
                        billing,
                        selectedService?.id,
                        oldPassword,
                        newPassword,
                        repeatPassword
                    )
                    .toSingle { Unit }
            }
            .subscribeOnIo()
            .observeOnUi()
            .doOnSubscribe { viewState.showLoading(true) }
            .doFinally { viewState.showLoading(false) }
            .subscribe({
                systemMessageNotifier.done(resourceManager.getString(R.string.password_change_success))
                router.exit()
            }, { error ->
                viewState.showLoading(false)
                // Field errors stay on the screen, and any other failure is shown as a system
                // message using the ErrorHandler text.
                if (error is InputError)
                    handleInputError(error)
                else systemMessageNotifier.error(errorHandler.getErrorMessage(error))
            })
    }

    fun onBackPressed() {
        router.exit()
    }

    /**
     * Each key is checked on its own, so one error can mark several fields. Old or new password
     * keys get the empty message, change_pass gets the mismatch message and service gets the
     * not-selected message.
     */
    private fun handleInputError(error: InputError) {
        if (error.has("old_pass"))
            viewState.showOldPasswordError(resourceManager.getString(R.string.password_change_error_empty))
        if (error.has("new_pass"))
            viewState.showNewPasswordError(resourceManager.getString(R.string.password_change_error_empty))
        if (error.has("change_pass"))
            viewState.showRepeatPasswordError(resourceManager.getString(R.string.password_change_error_not_equal))
        if (error.has("service"))
            viewState.showServiceError(resourceManager.getString(R.string.password_change_service_not_select))
    }
}
