/*
 * Runs the personal-cabinet password change screen. On first attach it loads the selected
 * contract's settings features and shows a visible change-description caption as a hint.
 * onChangeClick submits the three passwords for the selected contract while loading is shown. On
 * success it pops a confirmation and exits; on failure it maps the error to field messages or a
 * popup. Subscriptions end through disposeOnDestroy.
 */
package co.jalrovex.presentation.passwordchange.personalcabinet

import co.jalrovex.core.mvp.ResourceManager
import co.jalrovex.core.mvp.navigation.FlowRouter
import co.jalrovex.core.mvp.observeOnUi
import co.jalrovex.core.mvp.presentation.BasePresenter
import co.jalrovex.core.mvp.subscribeOnIo
import co.jalrovex.core.ui.PopupMessageUiEntity
import co.jalrovex.core.ui.notifier.SystemMessageNotifier
import co.jalrovex.data.repository.ContractDataRepository
import co.jalrovex.domain.entities.FeatureState
import co.jalrovex.domain.entities.SettingsFeature
import co.jalrovex.domain.interactor.ChangePasswordInteractor
import co.jalrovex.domain.usecase.GetDesignFeaturesUseCase
import co.jalrovex.iks.R
import co.jalrovex.network.error.InputError
import co.jalrovex.network.error.handler.ErrorHandler

import javax.inject.Inject

import moxy.InjectViewState

@InjectViewState
class PersonalCabinetPasswordChangePresenter @Inject constructor(
    private val router: FlowRouter,
    private val resourceManager: ResourceManager,
    private val changePasswordInteractor: ChangePasswordInteractor,
    private val contractDataRepository: ContractDataRepository,
    private val systemMessageNotifier: SystemMessageNotifier,
    private val errorHandler: ErrorHandler,
    private val getDesignFeaturesUseCase: GetDesignFeaturesUseCase,
) : BasePresenter<PersonalCabinetPasswordChangeView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        loadDesignFeatures()
    }

    fun onChangeClick(
        oldPassword: String,
        newPassword: String,
        repeatPassword: String
    ) {
        // makeRequestWithSelectedContract supplies the contract id and billing, and toSingle wraps
        // the change result so that success emits Unit to the subscriber.
        contractDataRepository.makeRequestWithSelectedContract { contractId, billing ->
            changePasswordInteractor.changePassword(
                contractId,
                billing,
                oldPassword,
                newPassword,
                repeatPassword
            ).toSingle { }
        }
            .subscribeOnIo()
            .observeOnUi()
            .doOnSubscribe { viewState.showLoading(true) }
            .doFinally { viewState.showLoading(false) }
            .subscribe({
                // Success is reported through systemMessageNotifier rather than the view, and then
                // the screen exits.
                systemMessageNotifier.sendPopup(
                    PopupMessageUiEntity.DonePopupMessage(
                        resourceManager.getString(R.string.password_change_success)
                    )
                )

                router.exit()
            }, { error ->
                viewState.showLoading(false)
                // An InputError becomes per-field messages; any other error becomes a popup with
                // errorHandler's text.
                if (error is InputError) {
                    handleInputError(error)
                } else {
                    val message = errorHandler.getErrorMessage(error)

                    systemMessageNotifier.sendPopup(
                        PopupMessageUiEntity.ErrorPopupMessage(message)
                    )
                }
            })
            .disposeOnDestroy()
    }

    private fun loadDesignFeatures() {
        // flatMapSelectedContract queries features for the selected contract, and the map keeps
        // only FeatureState.Settings, the type handleSuccess expects.
        val designFeatures = getDesignFeaturesUseCase.contractRepository
            .flatMapSelectedContract { contractId, billing ->
                getDesignFeaturesUseCase.contractRepository.getContractDesignFeatures(contractId, billing)
                    .map { featuresState -> featuresState.filterIsInstance(FeatureState.Settings::class.java) }
            }
            .subscribeOnIo().observeOnUi()

        // Data is checked before loading: a state with data hides progress and sets the hint, a
        // loading state shows progress, and a state with neither is ignored.
        designFeatures.subscribe { state ->
            when {
                state.data != null -> {
                    viewState.showProgress(false)
                    handleSuccess(state.data)
                }

                state.loading -> viewState.showProgress(true)
            }
        }
            .disposeOnDestroy()
    }

    private fun handleSuccess(featuresStates: List<FeatureState.Settings>) {
        // Uses the caption of the first visible PERSONAL_CABINET_CHANGE_DESCRIPTION entry; when
        // there is no such entry, the hint is an empty string.
        val settings = featuresStates.firstOrNull { state ->
            state.feature == SettingsFeature.PERSONAL_CABINET_CHANGE_DESCRIPTION && state.visible
        }?.caption ?: ""
        viewState.setHint(settings)
    }

    fun onBackPressed() {
        router.exit()
    }

    private fun handleInputError(error: InputError) {
        // The checks are independent, so several fields can show errors at once. old_pass and
        // new_pass share the empty-field text, while change_pass marks the repeat field as not
        // equal.
        if (error.has("old_pass")) viewState.showOldPasswordError(resourceManager.getString(R.string.password_change_error_empty))
        if (error.has("new_pass")) viewState.showNewPasswordError(resourceManager.getString(R.string.password_change_error_empty))
        if (error.has("change_pass")) viewState.showRepeatPasswordError(resourceManager.getString(R.string.password_change_error_not_equal))
    }
}
