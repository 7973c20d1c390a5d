/*
 * Shows a paged list of limit items for a chosen month, along with limit info and captions and
 * visibility flags driven by design features. A Paginator asks the interactor for pages of 25
 * items for the current `date`, and its ViewController passes progress, empty, error and data
 * states to the view. Inline errors become popups through ErrorHandler. On first attach the
 * presenter loads design features, starts paging, restarts paging when the selected contract
 * changes, and fetches limit info. The `date` field is the shared filter state: selecting a month
 * or resetting the filter rewrites it, updates the label and restarts paging.
 */
package co.jalrovex.presentation.limits

import co.jalrovex.Screens
import co.jalrovex.core.mvp.observeOnUi
import co.jalrovex.core.mvp.presentation.BasePresenter
import co.jalrovex.core.mvp.presentation.Paginator
import co.jalrovex.core.mvp.navigation.FlowRouter
import co.jalrovex.core.mvp.subscribeOnIo
import co.jalrovex.core.ui.PopupMessageUiEntity
import co.jalrovex.core.ui.notifier.SystemMessageNotifier
import co.jalrovex.domain.LimitItemEntity
import co.jalrovex.domain.entities.FeatureState
import co.jalrovex.domain.entities.HomeFeature
import co.jalrovex.domain.entities.ReportsFeature
import co.jalrovex.domain.error.NotSupportedBySelectedContract
import co.jalrovex.domain.interactor.LimitsInteractor
import co.jalrovex.domain.repository.ContractRepository
import co.jalrovex.domain.usecase.GetDesignFeaturesUseCase
import co.jalrovex.network.error.handler.ErrorHandler
import co.jalrovex.presentation.DesignFeatureState
import moxy.InjectViewState
import org.joda.time.LocalDate
import javax.inject.Inject

@InjectViewState
class LimitsHistoryPresenter @Inject constructor(
    private val router: FlowRouter,
    private val limitsInteractor: LimitsInteractor,
    private val contractRepository: ContractRepository,
    private val errorHandler: ErrorHandler,
    private val messageNotifier: SystemMessageNotifier,
    private val getDesignFeaturesUseCase: GetDesignFeaturesUseCase
) : BasePresenter<LimitsHistoryView>() {

    /**
     * Filter date that the page loader reads on every request, so it must be updated before
     * `paginator.restart()` is called.
     */
    private var date = LocalDate.now()

    /**
     * Pages are loaded on the IO scheduler and delivered on the UI thread, so every ViewController
     * callback below touches the view on the main thread.
     */
    private val paginator = Paginator<LimitItemEntity>(
        { page -> limitsInteractor.getLimits(date, page, 25).subscribeOnIo().observeOnUi() },
        object : Paginator.ViewController<LimitItemEntity> {
            override fun showEmptyProgress(show: Boolean) = viewState.showEmptyProgress(show)

            // The throwable is dropped, so the empty-error view only gets the visibility flag.
            override fun showEmptyError(show: Boolean, error: Throwable?) = viewState.showEmptyError(show)

            override fun showEmptyView(show: Boolean) = viewState.showEmptyView(show)

            override fun showData(show: Boolean, data: List<LimitItemEntity>) =
                viewState.showData(show, data)

            // Errors that are not in the empty state are turned into text by ErrorHandler and
            // shown as a popup instead of replacing the list.
            override fun showErrorMessage(error: Throwable) = errorHandler.proceed(error) {
                messageNotifier.sendPopup(PopupMessageUiEntity.ErrorPopupMessage(it))
            }

            override fun showRefreshProgress(show: Boolean) = viewState.showRefreshProgress(show)

            override fun showPageProgress(show: Boolean) = viewState.showPageProgress(show)
        }
    )

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        loadDesignFeatures()
        paginator.restart()
        // Any change of the selected contract reloads the list from its first page for the current
        // filter.
        contractRepository
            .selectedContractObservable()
            .distinctUntilChanged { t1, t2 ->
                t1.data == t2.data && t1.error == t2.error
            }.observeOnUi()
            .subscribe {
                paginator.restart()
            }.disposeOnDestroy()

        limitsInteractor
            .getLimitInfo()
            .subscribeOnIo()
            .observeOnUi()
            .subscribe {
                when {
                    // If the selected contract does not support limits, the whole flow closes
                    // instead of showing info.
                    it.error is NotSupportedBySelectedContract -> router.finishFlow()
                    else -> viewState.setLimitInfo(it.data)
                }
            }
            .disposeOnDestroy()

        // The label shows a three-letter month and a four-digit year.
        viewState.setDate(date.toString("MMM yyyy"))
    }

    private fun loadDesignFeatures() {
        getDesignFeaturesUseCase.contractRepository
            .flatMapSelectedContract { contractId, billing ->
                getDesignFeaturesUseCase.contractRepository
                    .getContractDesignFeatures(contractId, billing)
                    .map { it.filterIsInstance<FeatureState.Home>() }
            }
            .subscribeOnIo()
            .observeOnUi()
            .subscribe({
                when {
                    // Data is checked first, so a result that carries data counts as success even
                    // if its loading or error flag is also set.
                    it.data != null -> handleLimitsSuccess(it.data)
                    it.loading -> viewState.setState(DesignFeatureState.Loading)
                    it.error != null -> viewState.setState(
                        DesignFeatureState.Error
                    )
                }
            }, { })
            .disposeOnDestroy()

        // This stream picks out the reports features. Only the home stream sets the screen state,
        // so a Loading from here arriving after the home features cannot hide the loaded screen.
        getDesignFeaturesUseCase.contractRepository
            .flatMapSelectedContract { contractId, billing ->
                getDesignFeaturesUseCase.contractRepository
                    .getContractDesignFeatures(contractId, billing)
                    .map { it.filterIsInstance<FeatureState.Reports>() }
            }
            .subscribeOnIo()
            .observeOnUi()
            .subscribe({
                when {
                    it.data != null -> handleReportsFeature(it.data)
                }
            }, { })
            .disposeOnDestroy()
    }

    /**
     * Each matching entry sets Success with the full list. If neither the title entry nor the
     * button entry is present, the screen state is left as it was.
     */
    private fun handleLimitsSuccess(featuresStates: List<FeatureState.Home>) {
        featuresStates
            .firstOrNull { it.feature == HomeFeature.INCREASE_LIMIT_TITLE }
            ?.let {
                viewState.setState(DesignFeatureState.Success(featuresStates))
                viewState.setNavbarTitle(it.caption)
            }

        featuresStates
            .firstOrNull { it.feature == HomeFeature.INCREASE_LIMIT_BUTTON }
            ?.let {
                viewState.setState(DesignFeatureState.Success(featuresStates))
                viewState.showChangeLimitsButton(it.visible)
                viewState.setButtonText(it.caption)
            }
    }

    /**
     * If there is no LIMITS_HISTORY entry, the history visibility is left unchanged.
     */
    private fun handleReportsFeature(featuresStates: List<FeatureState.Reports>) {
        featuresStates
            .firstOrNull { it.feature == ReportsFeature.LIMITS_HISTORY }
            ?.let { viewState.showLimitsHistory(it.visible) }
    }

    fun onRestartClicked() = paginator.restart()

    fun onLoadNewPage() = paginator.loadNewPage()

    fun onChangeLimitClicked() = router.add(Screens.LimitsChangeScreen)

    fun onFilterClicked() {
        // The picker starts at the year of the current filter.
        viewState.showYearFilter(date.year)
    }

    fun onDateSelected(year: Int, month: Int) {
        // The candidate date is today with its year and month replaced. Paging reloads only when
        // the candidate differs from the current filter.
        if (date != LocalDate.now().withYear(year).withMonthOfYear(month)) {
            date = LocalDate.now().withYear(year).withMonthOfYear(month)
            viewState.setDate(date.toString("MMM yyyy"))
            viewState.showResetFilter(true)
            paginator.restart()
        }
    }

    fun onBackPressed() = router.exit()

    /**
     * Returns the filter to today. The reset control is hidden even when the date was already
     * today.
     */
    fun onDateFilterBreak() {
        if (date != LocalDate.now()) {
            date = LocalDate.now()
            viewState.setDate(date.toString("MMM yyyy"))
            paginator.restart()
        }
        viewState.showResetFilter(false)
    }
}
