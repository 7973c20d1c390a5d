/*
 * Drives the home tab from five streams subscribed once, when the first view attaches: the
 * selected contract, the dashboard-and-news pair, limit info, block status changes and design
 * features. Each emission is a wrapper read in a fixed order of data, then loading, then error.
 * The latest dashboard, news and features are cached in fields, so the click handlers can act on
 * them without a new request. Four subscriptions end through disposeOnDestroy. The design features
 * subscription is kept in its own field instead, so a reload can cancel it and start a fresh one.
 */
package co.jalrovex.presentation.home

import co.jalrovex.AppAnalyticsConstants
import co.jalrovex.Screens
import co.jalrovex.core.mvp.navigation.FlowRouter
import co.jalrovex.core.mvp.observeOnUi
import co.jalrovex.core.mvp.presentation.BasePresenter
import co.jalrovex.core.mvp.subscribeOnIo
import co.jalrovex.core_analytics.CoreAnalyticsInteractor
import co.jalrovex.domain.DashboardEntity
import co.jalrovex.domain.NewsEntity
import co.jalrovex.domain.entities.FeatureState
import co.jalrovex.domain.entities.HomeFeature
import co.jalrovex.domain.entities.NewsFeature
import co.jalrovex.domain.entities.SettingsFeature
import co.jalrovex.domain.interactor.HomeInteractor
import co.jalrovex.domain.interactor.LimitsInteractor
import co.jalrovex.domain.repository.BlockContractRepository
import co.jalrovex.domain.repository.ContractRepository
import co.jalrovex.domain.repository.DashboardRepository
import co.jalrovex.domain.repository.NewsRepository
import co.jalrovex.domain.usecase.GetDesignFeaturesUseCase
import co.jalrovex.navigation.UnblockContractScreen
import co.jalrovex.presentation.CarrotQuestLauncher
import co.jalrovex.presentation.DesignFeatureState
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import moxy.InjectViewState

/**
 * Home tab: the selected contract's dashboard (balance, tariff, last payment), its limits card,
 * news, and the ways out to payment, cameras, limits, tariff change, balance history and
 * unblocking.
 */
@InjectViewState
class HomePresenter @Inject constructor(
    private val router: FlowRouter,
    private val newsRepository: NewsRepository,
    private val contractRepository: ContractRepository,
    private val dashboardRepository: DashboardRepository,
    private val blockContractRepository: BlockContractRepository,
    private val limitsInteractor: LimitsInteractor,
    private val homeInteractor: HomeInteractor,
    private val carrotQuestLauncher: CarrotQuestLauncher,
    private val coreAnalyticsInteractor: CoreAnalyticsInteractor,
    private val getDesignFeaturesUseCase: GetDesignFeaturesUseCase
) : BasePresenter<HomeView>() {

    /**
     * Kept so a reload drops the previous design features request.
     */
    private var featuresDisposable: Disposable? = null

    /**
     * The last shown dashboard and news; the cameras and news taps read them.
     */
    private var dashboard: DashboardEntity? = null
    /**
     * Until the first screen info arrives the list is empty, so getOrNull in onNewsClicked yields
     * null and a tap does nothing.
     */
    private var news: List<NewsEntity> = emptyList()

    /**
     * The last loaded design features; the payment type dialog takes its captions from them.
     */
    private var features: List<FeatureState> = emptyList()

    /**
     * Moxy calls this once for the presenter, not on every view re-attach, so each stream is
     * subscribed exactly once here.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        contractRepository
            .selectedContractObservable()
            .subscribeOnIo()
            .observeOnUi()
            .subscribe {
                // Data is tested first, so an emission that carries data and also a loading flag
                // still shows the contract. An emission with none of the three set changes
                // nothing.
                when {
                    it.data != null -> {
                        viewState.setSelectedContract(it.data!!)
                        // Every contract that reaches the view is also passed to the launcher, so
                        // its user info follows contract switches.
                        carrotQuestLauncher.updateUserInfo(it.data!!)
                    }
                    it.loading -> viewState.setContractLoading()
                    it.error != null -> viewState.setContractError()
                }
            }
            .disposeOnDestroy()

        homeInteractor
            .getHomeScreenInfo()
            .subscribeOnIo()
            .observeOnUi()
            .subscribe {
                when {
                    it.data != null -> {
                        // The pair is read positionally: first is the dashboard and second is the
                        // news list. Both are cached before the view is updated, so taps after
                        // this point see the same data the view shows.
                        dashboard = it.data!!.first
                        news = it.data!!.second
                        viewState.setScreenInfo(it.data!!.first, it.data!!.second)
                    }
                    it.loading -> viewState.showInfoLoading()
                    it.error != null -> viewState.showInfoError()
                }
            }
            .disposeOnDestroy()

        // Contracts without limits fail with NotSupportedBySelectedContract, which hides the card.
        limitsInteractor
            .getLimitInfo()
            .subscribeOnIo()
            .observeOnUi()
            .subscribe {
                when {
                    // There is no loading branch here, so the card keeps its previous state while
                    // a new limit answer is pending.
                    it.data != null -> viewState.showLimitsInfo(true, it.data)
                    it.error != null -> viewState.showLimitsInfo(false)
                }
            }
            .disposeOnDestroy()

        // A blocked or unblocked contract changes the dashboard's block status.
        blockContractRepository
            .getContractBlockStatusUpdateObservable()
            .observeOnUi()
            .subscribe { refreshDashboard() }
            .disposeOnDestroy()

        // Started last, after the other streams are in place; onReloadCLicked can also call it
        // later.
        loadDesignFeatures()
    }

    override fun onDestroy() {
        // This subscription is not registered with disposeOnDestroy, so it is disposed here by
        // hand before the base class cleans up the rest.
        featuresDisposable?.dispose()
        super.onDestroy()
    }

    private fun loadDesignFeatures() {
        // The previous request is disposed first, so a slow earlier answer cannot overwrite the
        // state set by a newer one.
        featuresDisposable?.dispose()
        featuresDisposable = getDesignFeaturesUseCase<FeatureState>()
            .subscribeOnIo()
            .observeOnUi()
            .subscribe({
                when {
                    it.data != null -> handleFeatures(it.data!!)
                    it.loading -> viewState.setState(DesignFeatureState.Loading)
                    it.error != null -> viewState.setState(DesignFeatureState.Error)
                }
            }, {
                viewState.setState(DesignFeatureState.Error)
            })
    }

    private fun handleFeatures(features: List<FeatureState>) {
        // The full list is kept, including the Settings and News entries, because
        // onReplenishClicked reads Settings features from it later.
        this.features = features
        val homeFeatures = features.filterIsInstance<FeatureState.Home>()
        // A hidden root feature makes the whole home screen unavailable
        if (homeFeatures.none { it.feature == HomeFeature.ROOT && !it.visible }) {
            // For example, [Home(ROOT, visible=false), Home(PAY_CARD, visible=true)] leads to
            // Unavailable. A list with no ROOT entry, or with a visible ROOT, leads to Success
            // carrying only the Home entries.
            viewState.setState(DesignFeatureState.Success(homeFeatures))
        } else {
            viewState.setState(DesignFeatureState.Unavailable)
        }
        // If there is no News ROOT entry, the news visibility and title are left as they were.
        features.filterIsInstance<FeatureState.News>()
            .firstOrNull { it.feature == NewsFeature.ROOT }
            ?.let {
                viewState.showNews(it.visible)
                viewState.setNewsTitle(it.caption)
            }
    }

    fun refreshDashboard() {
        // This only signals the repository and returns nothing. Any new dashboard reaches the
        // screen through a stream that is already subscribed, not through this call.
        dashboardRepository.onDashboardUpdated()
    }

    fun onReloadCLicked() {
        // A reload repeats the design features request and the dashboard refresh only; the
        // contract and limits subscriptions are not restarted.
        loadDesignFeatures()
        refreshDashboard()
    }

    fun onReplenishClicked() {
        // Either argument is null when that feature is absent, or when no features have loaded
        // yet, because features then starts as an empty list.
        viewState.showPaymentTypeDialog(
            features.filterIsInstance<FeatureState.Home>()
                .firstOrNull { it.feature == HomeFeature.PAY_CARD },
            features.filterIsInstance<FeatureState.Settings>()
                .firstOrNull { it.feature == SettingsFeature.AUTO_PAY }
        )
    }

    fun onCameraClicked() {
        // Does nothing until a dashboard has been cached.
        dashboard?.let { router.navigateTo(Screens.CameraFlowScreen(it.forpostAccountsIds)) }
    }

    fun onUnblockClicked() {
        router.navigateTo(UnblockContractScreen)
    }

    fun onLimitsClicked() {
        router.navigateTo(Screens.LimitsFlowScreen)
    }

    fun onTariffClicked() {
        router.navigateTo(Screens.TariffChangeFlowScreen)
    }

    fun onBalanceClicked() {
        coreAnalyticsInteractor.logScreenView(
            AppAnalyticsConstants.Events.ScreenView.Params.BALANCE_HISTORY
        )
        // The balance history and the news article are opened with router.add, while the other
        // destinations use navigateTo.
        router.add(Screens.BalanceHistoryScreen)
    }

    fun onNewsClicked(position: Int) {
        // Both an out-of-range position and a tap before the news has loaded fall through without
        // logging or navigating.
        news.getOrNull(position)?.let {
            newsRepository.selectNews(it)
            coreAnalyticsInteractor.logScreenView(AppAnalyticsConstants.Events.ScreenView.Params.NEWS)
            router.add(Screens.NewsArticleScreen)
        }
    }

    fun onBackPressed() {
        router.exit()
    }
}
