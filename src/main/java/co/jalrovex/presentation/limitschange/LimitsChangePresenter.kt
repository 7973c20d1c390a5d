/*
 * Drives the limit-change screen. On first attach it loads the limit info into the view, resolves
 * the navbar title from the selected contract's home features, and routes accept taps through a
 * throttled relay to the change request. All three streams start together in onFirstViewAttach and
 * are disposed on destroy. Before first attach the PublishSubject has no subscriber, so
 * onAcceptedClicked calls made then are dropped. A change either ends with a success popup and
 * closing the flow, or with field errors or an error popup while the screen stays open.
 */
package co.jalrovex.presentation.limitschange

import co.jalrovex.core.mvp.ResourceManager
import co.jalrovex.core.mvp.navigation.FlowRouter
import co.jalrovex.core.mvp.observeOnUi
import co.jalrovex.core.mvp.presentation.BasePresenter
import co.jalrovex.core.mvp.subscribeOnIo
import co.jalrovex.core.ui.PopupMessageUiEntity
import co.jalrovex.core.ui.notifier.SystemMessageNotifier
import co.jalrovex.domain.SimpleState
import co.jalrovex.domain.entities.FeatureState
import co.jalrovex.domain.entities.HomeFeature
import co.jalrovex.domain.interactor.LimitsInteractor
import co.jalrovex.domain.repository.ContractRepository
import co.jalrovex.iks.R
import co.jalrovex.network.error.InputError
import co.jalrovex.network.error.handler.ErrorHandler
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import moxy.InjectViewState

@InjectViewState
class LimitsChangePresenter @Inject constructor(
    private val router: FlowRouter,
    private val contractRepository: ContractRepository,
    private val limitsInteractor: LimitsInteractor,
    private val systemMessageNotifier: SystemMessageNotifier,
    private val resourceManager: ResourceManager,
    private val errorHandler: ErrorHandler
) : BasePresenter<LimitsChangeView>() {

    /**
     * Carries each accept tap as a (days count, amount) pair; either may be null and is passed to
     * changeLimits unchanged.
     */
    private val clickAcceptRelay = PublishSubject.create<Pair<Int?, Int?>>()

    override fun onFirstViewAttach() {
        limitsInteractor.getLimitInfo(false)
            .observeOnUi()
            .subscribe {
                // The branches are checked as data, then error, then loading, so a state that
                // carries data is shown even if its other fields are also set.
                when {
                    it.data != null -> {
                        val data = it.data
                        // The day range is inclusive: minDays 3 and maxDays 5 give ["3", "4",
                        // "5"], and a minDays above maxDays gives an empty list.
                        viewState.setInfo(data.limitMessage, (data.minDays..data.maxDays)
                            .map { day -> day.toString() })
                    }
                    it.error != null -> {
                        // An error loading the limit info closes the whole flow instead of showing
                        // a message.
                        router.finishFlow()
                    }
                    it.loading -> {
                        viewState.showLoading()
                    }
                }
            }
            .disposeOnDestroy()

        clickAcceptRelay
            .throttleFirst(1, TimeUnit.SECONDS)
            .observeOnUi()
            .switchMapSingle {
                limitsInteractor.changeLimits(it.first, it.second)
                    .subscribeOnIo()
                    .observeOnUi()
                    .doOnSubscribe {
                        viewState.showOverlayProgress(true)
                    }
                    .doFinally {
                        viewState.showOverlayProgress(false)
                    }
                    .map {
                        SimpleState(data = it)
                    }
                    .onErrorReturn {
                        SimpleState(error = it)
                    }
            }
            .observeOnUi()
            .subscribe({
                when {
                    it.data != null -> {
                        systemMessageNotifier.sendPopup(
                            PopupMessageUiEntity.DonePopupMessage(
                                resourceManager.getString(R.string.limits_change_successful)
                            )
                        )
                        router.finishFlow()
                    }
                    it.error != null -> {
                        // Field errors appear under the inputs with no popup; if the InputError
                        // names neither field, nothing is shown.
                        if (it.error is InputError) {
                            handleInputError(it.error)
                        } else {
                            systemMessageNotifier.sendPopup(
                                PopupMessageUiEntity.ErrorPopupMessage(
                                    errorHandler.getErrorMessage(it.error)
                                )
                            )
                        }
                    }
                }
            })
            .disposeOnDestroy()

        // Only FeatureState.Home entries reach handleSuccess; loading states, error states and
        // stream errors leave the title as it was.
        contractRepository.flatMapSelectedContract { contractNumber, billing ->
            contractRepository.getContractDesignFeatures(contractNumber, billing)
                .map { list -> list.filterIsInstance<FeatureState.Home>() }
        }
            .subscribeOnIo()
            .observeOnUi()
            .subscribe({
                when {
                    it.data != null -> {
                        handleSuccess(it.data)
                    }
                    it.loading -> {
                    }
                    it.error != null -> {
                    }
                }
            }, {
                // errors only leave the title unset
            })
            .disposeOnDestroy()
    }

    private fun handleSuccess(featuresStates: List<FeatureState.Home>) {
        // The title is the caption of the first INCREASE_LIMIT feature, or an empty string when no
        // feature matches or its caption is null.
        val changeLimitTitle = featuresStates
            .firstOrNull { it.feature == HomeFeature.INCREASE_LIMIT }
            ?.caption
            .orEmpty()
        viewState.setNavbarTitle(changeLimitTitle)
    }

    fun onAcceptedClicked(countDays: Int?, amount: Int?) {
        clickAcceptRelay.onNext(countDays to amount)
    }

    fun onBackClicked() {
        router.exit()
    }

    private fun handleInputError(error: InputError) {
        // Both checks run, so an error that names both "sum" and "days_count" marks both fields.
        if (error.has("sum")) {
            viewState.setAmountError(resourceManager.getString(R.string.error_input))
        }
        if (error.has("days_count")) {
            viewState.setDaysCountError(resourceManager.getString(R.string.error_input))
        }
    }
}
