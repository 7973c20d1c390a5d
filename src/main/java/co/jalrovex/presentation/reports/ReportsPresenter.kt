/*
 * Drives the reports screen by streaming the selected contract, its dashboard and the reports
 * design features into ReportsView, and by turning click callbacks into FlowRouter navigation.
 * onFirstViewAttach starts all three streams. The dashboard and feature streams end with the
 * presenter through disposeOnDestroy, while the contract stream is held in contractDisposable so
 * refresh can restart it. Each stream reads a state with data, loading and error fields and maps
 * it onto view calls, checking data first, then loading, then error. Some navigation handlers log
 * an analytics screen view before adding their screen.
 */
package co.jalrovex.presentation.reports

import co.jalrovex.Screens
import co.jalrovex.core.mvp.observeOnUi
import co.jalrovex.core.mvp.subscribeOnIo
import co.jalrovex.core.mvp.navigation.FlowRouter
import co.jalrovex.core.mvp.presentation.BasePresenter
import co.jalrovex.core_analytics.CoreAnalyticsInteractor
import co.jalrovex.domain.PaymentHistoryItemEntity
import co.jalrovex.domain.TypeCallReport
import co.jalrovex.domain.entities.FeatureState
import co.jalrovex.domain.entities.ReportsFeature
import co.jalrovex.domain.repository.ContractRepository
import co.jalrovex.domain.repository.DashboardRepository
import co.jalrovex.domain.usecase.GetDesignFeaturesUseCase
import co.jalrovex.iks.R
import co.jalrovex.presentation.BottomNavigationController
import co.jalrovex.presentation.DesignFeatureState
import co.jalrovex.presentation.models.ContractScreenState
import io.reactivex.disposables.Disposable
import moxy.InjectViewState
import javax.inject.Inject

@InjectViewState
class ReportsPresenter @Inject constructor(
    private val router: FlowRouter,
    private val contractRepository: ContractRepository,
    private val dashboardRepository: DashboardRepository,
    private val bottomNavigationController: BottomNavigationController,
    private val coreAnalyticsInteractor: CoreAnalyticsInteractor,
    private val getDesignFeaturesUseCase: GetDesignFeaturesUseCase,
    ) : BasePresenter<ReportsView>() {

    /**
     * Holds the current selected-contract subscription so refresh can cancel it before
     * resubscribing and onDestroy can release it.
     */
    private var contractDisposable: Disposable? = null

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        refresh()
        loadDesignFeatures()

        dashboardRepository
            .dashboardUpdateObservable()
            .switchMap {
                contractRepository.flatMapSelectedContract { contractId, billing ->
                    dashboardRepository.getDashboard(contractId, billing)
                }
            }
            .subscribeOnIo()
            .observeOnUi()
            .subscribe { state ->
                when {
                    // Data wins over the loading and error flags, and a state with none of the
                    // three set leaves the view unchanged.
                    state.data != null -> {
                        viewState.setDashboard(state.data!!)
                        viewState.setDashboardLoading(false)
                    }
                    state.loading -> {
                        viewState.setDashboard(null)
                        viewState.setDashboardLoading(true)
                    }
                    // On error the dashboard is cleared and its spinner hidden, with no separate
                    // error call to the view.
                    state.error != null -> {
                        viewState.setDashboard(null)
                        viewState.setDashboardLoading(false)
                    }
                }
            }
            .disposeOnDestroy()
    }

    /**
     * Both an error state and a terminal stream error end in DesignFeatureState.Error, and a
     * loaded list goes through handleSuccess.
     */
    private fun loadDesignFeatures() {
        // Design features of the selected contract, narrowed to the reports section
        getDesignFeaturesUseCase.contractRepository
            .flatMapSelectedContract { contractId, billing ->
                getDesignFeaturesUseCase.contractRepository
                    .getContractDesignFeatures(contractId, billing)
                    .map { featuresStates -> featuresStates.filterIsInstance<FeatureState.Reports>() }
            }
            .subscribeOnIo()
            .observeOnUi()
            .subscribe({ state ->
                when {
                    state.data != null -> {
                        handleSuccess(featuresStates = state.data!!)
                    }
                    state.loading -> {
                        viewState.setState(DesignFeatureState.Loading)
                    }
                    state.error != null -> {
                        viewState.setState(DesignFeatureState.Error)
                    }
                }
            }, {
                viewState.setState(DesignFeatureState.Error)
            })
            .disposeOnDestroy()
    }

    /**
     * One hidden ROOT entry makes the whole section Unavailable whatever the other entries say, so
     * a list holding ROOT with visible=false and another feature with visible=true gives
     * Unavailable, while an empty list gives Success with an empty list.
     */
    private fun handleSuccess(featuresStates: List<FeatureState.Reports>) {
        val hasInvisibleRootFeature = featuresStates.any { featureState ->
            featureState.feature == ReportsFeature.ROOT && !featureState.visible
        }
        if (hasInvisibleRootFeature) {
            viewState.setState(DesignFeatureState.Unavailable)
        } else {
            viewState.setState(DesignFeatureState.Success(featuresStates))
        }
    }

    fun onTariffClicked() {
        router.add(Screens.TariffReportsScreen)
    }

    fun onServiceClicked() {
        router.add(Screens.ServiceReportsScreen)
    }

    /**
     * Logs a screen view before navigating, as the call and balance handlers do, while the tariff,
     * service and telephony handlers navigate without logging.
     */
    fun onTrafficHistoryClicked() {
        coreAnalyticsInteractor.logScreenView("internet_traffic_report")
        router.add(Screens.TrafficReportsScreen)
    }

    fun onTelephonyNumbersClicked() {
        router.add(Screens.TelephonyReportsScreen)
    }

    fun onOutgoingCallsClicked() {
        coreAnalyticsInteractor.logScreenView("outgoing_calls_report")
        router.add(Screens.CallsReportsScreen(TypeCallReport.OUTGOING))
    }

    fun onIncomingCallsClicked() {
        coreAnalyticsInteractor.logScreenView("incoming_calls_report")
        router.add(Screens.CallsReportsScreen(TypeCallReport.INCOMING))
    }

    /**
     * This handler and onPayOnlineClicked open the same history screen and differ only in the
     * payment type they pass.
     */
    fun onSberbankClicked() {
        router.add(Screens.SberbankHistoryScreen(PaymentHistoryItemEntity.PaymentType.SBERBANK))
    }

    fun onPayOnlineClicked() {
        router.add(Screens.SberbankHistoryScreen(PaymentHistoryItemEntity.PaymentType.PAY_ONLINE))
    }

    fun onBalanceHistoryClicked() {
        coreAnalyticsInteractor.logScreenView("balance_history")
        router.add(Screens.BalanceHistoryScreen)
    }

    /**
     * Disposing first keeps repeated calls from stacking subscriptions, and because this
     * subscription is not registered with disposeOnDestroy, onDestroy disposes it itself.
     */
    fun refresh() {
        contractDisposable?.dispose()
        contractDisposable = contractRepository.selectedContractObservable()
            .subscribeOnIo()
            .observeOnUi()
            .subscribe { state ->
                when {
                    state.data != null -> {
                        viewState.setSelectedContract(state.data!!)
                        // The billing string picks the layout, so "internet" gives INTERNET, "tv"
                        // gives TV, and any other value falls back to TELEPHONY.
                        viewState.setScreenState(
                            when (state.data!!.billing) {
                                "internet" -> ContractScreenState.INTERNET
                                "tv" -> ContractScreenState.TV
                                else -> ContractScreenState.TELEPHONY
                            }
                        )
                    }
                    state.loading -> {
                        viewState.setContractLoading()
                        viewState.setScreenState(ContractScreenState.LOADING)
                    }
                    state.error != null -> {
                        viewState.setContractError()
                        viewState.setScreenState(ContractScreenState.ERROR)
                    }
                }
            }
    }

    override fun onDestroy() {
        contractDisposable?.dispose()
        super.onDestroy()
    }

    /**
     * Back is handled by selecting the main bottom-navigation item, and the router is not called
     * here.
     */
    fun onBackPressed() {
        bottomNavigationController.setSelectedItem(R.id.menu_main)
    }
}
