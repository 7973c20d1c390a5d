/*
 * Loads the home design features and the selected contract's dashboard, then pushes both into the
 * tariffs view through its Moxy view state. On first attach it starts loading features, runs a
 * dashboard load with updateDashboardFromServer false, and subscribes to tariff update events that
 * reload from the server. Only one dashboard request runs at a time, because each refresh disposes
 * the one held in tariffsDisposable. The last list of change options is kept so that a click,
 * matched by tpid, can select a tariff and open its details screen.
 */
package co.jalrovex.presentation.tariff

import co.jalrovex.Screens
import co.jalrovex.core.mvp.navigation.FlowRouter
import co.jalrovex.core.mvp.observeOnUi
import co.jalrovex.core.mvp.presentation.BasePresenter
import co.jalrovex.core.mvp.subscribeOnIo
import co.jalrovex.domain.TariffForChangeEntity
import co.jalrovex.domain.TariffTypes
import co.jalrovex.domain.entities.FeatureState
import co.jalrovex.domain.entities.HomeFeature
import co.jalrovex.domain.repository.ContractRepository
import co.jalrovex.domain.repository.DashboardRepository
import co.jalrovex.domain.repository.TariffChangeRepository
import co.jalrovex.domain.usecase.GetDesignFeaturesUseCase
import co.jalrovex.presentation.DesignFeatureState
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import moxy.InjectViewState

@InjectViewState
class AvailableTariffsPresenter @Inject constructor(
    private val router: FlowRouter,
    private val contractRepository: ContractRepository,
    private val tariffRepository: TariffChangeRepository,
    private val dashboardRepository: DashboardRepository,
    private val getDesignFeaturesUseCase: GetDesignFeaturesUseCase,
) : BasePresenter<AvailableTariffsView>() {

    /**
     * Held apart from disposeOnDestroy so refreshTariffs can cancel a running request before it
     * starts the next one; onDestroy disposes it.
     */
    private var tariffsDisposable: Disposable? = null

    /**
     * Stays null until a load finds change options; while it is null, onTariffClicked ignores
     * clicks.
     */
    private var tariffsForChange: List<TariffForChangeEntity>? = null

    override fun onFirstViewAttach() {
        loadDesignFeatures()

        refreshTariffs(updateDashboardFromServer = false)

        // Every emission triggers a server refresh, and the subscription ends with the presenter
        // through disposeOnDestroy.
        tariffRepository.updateTariffObservable
            .observeOnUi()
            .subscribe { refreshTariffs(updateDashboardFromServer = true) }
            .also { disposeOnDestroy(it) }
    }

    override fun onDestroy() {
        tariffsDisposable?.dispose()
        super.onDestroy()
    }

    private fun loadDesignFeatures() {
        getDesignFeaturesUseCase<FeatureState.Home>()
            .subscribeOnIo()
            .observeOnUi()
            .subscribe { state ->
                when {
                    // Data is checked first, so a state that carries both data and an error still
                    // counts as success; a state with no data, no loading flag and no error sets
                    // nothing.
                    state.data != null -> {
                        handleSuccess(state.data)
                    }

                    state.loading -> viewState.setState(DesignFeatureState.Loading)

                    state.error != null -> {
                        viewState.setState(DesignFeatureState.Error)
                    }
                }
            }
            .also { disposeOnDestroy(it) }
    }

    private fun handleSuccess(featuresStates: List<FeatureState.Home>) {
        // With no AVAILABLE_TARIFFS entry the result is false, so an empty list hides the screen.
        val screenVisibilityState = featuresStates
            .firstOrNull { it.feature == HomeFeature.AVAILABLE_TARIFFS }
            ?.visible ?: false
        viewState.setScreenAvailability(screenVisibilityState)

        // Unavailable only when an AVAILABLE_TARIFFS entry exists and is hidden; with no such
        // entry the screen gets setScreenAvailability(false) but the state is still Success.
        if (featuresStates.any { it.feature == HomeFeature.AVAILABLE_TARIFFS && !it.visible }) {
            viewState.setState(DesignFeatureState.Unavailable)
        } else {
            viewState.setState(DesignFeatureState.Success(featuresStates))
        }
    }

    fun onTariffClicked(tpId: Int) {
        // An unknown tpId or a list that has not loaded yet does nothing; otherwise the first
        // match is stored in the repository before the details screen is added.
        tariffsForChange?.firstOrNull { it.tpid == tpId }?.let {
            tariffRepository.selectTariffForChange(it)
            router.add(Screens.TariffDetailsScreen)
        }
    }

    private fun refreshTariffs(updateDashboardFromServer: Boolean) {
        // Cancelling the earlier request keeps its late result from overwriting the newer one.
        tariffsDisposable?.dispose()
        tariffsDisposable = contractRepository
            .makeRequestWithSelectedContract { contractId, billing ->
                dashboardRepository.getDashboard(contractId, billing, updateDashboardFromServer)
            }
            .subscribeOnIo()
            .observeOnUi()
            .doOnSubscribe {
                // Runs on each subscription, so a retry clears the previous error before the
                // loader shows.
                viewState.showErrorState(false)
                viewState.showLoader(true)
            }
            .doFinally {
                viewState.showLoader(false)
            }
            .subscribe(
                { tariffs ->
                    tariffs.currentTariffs.firstOrNull { it.kind == TariffTypes.CURRENT }?.let {
                        // Reached only for the first tariff of kind CURRENT; if there is none, or
                        // its tariffsForChange is null, the view and the cached list keep their
                        // previous values.
                        val tariffsForChange = it.tariffsForChange
                        if (tariffsForChange != null) {
                            viewState.setAvailableTariffs(tariffsForChange)

                            this.tariffsForChange = tariffsForChange
                        }
                    }
                },
                { viewState.showErrorState(true) }
            )
    }

    /**
     * Used for retries, and it always asks for server data, unlike the first load.
     */
    fun reload() {
        refreshTariffs(updateDashboardFromServer = true)
    }
}
