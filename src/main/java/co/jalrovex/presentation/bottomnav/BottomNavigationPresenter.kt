/*
 * Builds the bottom navigation tabs for the selected contract. On first attach it requests the
 * contract's design features, merges them over a fixed set of default tabs keyed by name, and
 * hands the resulting map to the view. A loaded feature replaces its default only if it is the
 * ROOT entry of its type and has a non-blank caption. When the load finishes with an error, the
 * defaults alone are published.
 */
package co.jalrovex.presentation.bottomnav

import co.jalrovex.core.mvp.ResourceManager
import co.jalrovex.core.mvp.observeOnUi
import co.jalrovex.core.mvp.presentation.BasePresenter
import co.jalrovex.core.mvp.subscribeOnIo
import co.jalrovex.domain.entities.FeatureState
import co.jalrovex.domain.entities.HelpFeature
import co.jalrovex.domain.entities.HomeFeature
import co.jalrovex.domain.entities.NewsFeature
import co.jalrovex.domain.entities.ProfileFeature
import co.jalrovex.domain.entities.ReportsFeature
import co.jalrovex.domain.entities.SettingsFeature
import co.jalrovex.domain.repository.ContractRepository
import co.jalrovex.iks.R
import javax.inject.Inject
import moxy.InjectViewState

@InjectViewState
class BottomNavigationPresenter @Inject constructor(
    private val contractRepository: ContractRepository,
    private val resourceManager: ResourceManager
) : BasePresenter<BottomNavigationView>() {

    /**
     * Default tabs, built once from string resources when the presenter is created; there is no
     * news entry, so news appears only when the loaded features include one.
     */
    private val defaultFeatures = mapOf(
        "settings" to FeatureState.Settings(SettingsFeature.ROOT, true, resourceManager.getString(R.string.menu_settings)),
        "home" to FeatureState.Home(HomeFeature.ROOT, true, resourceManager.getString(R.string.menu_main)),
        "profile" to FeatureState.Profile(ProfileFeature.ROOT, true, resourceManager.getString(R.string.menu_profile)),
        "help" to FeatureState.Help(HelpFeature.ROOT, true, resourceManager.getString(R.string.menu_support)),
        "reports" to FeatureState.Reports(ReportsFeature.ROOT, true, resourceManager.getString(R.string.menu_report))
    )

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        loadDesignFeatures()
    }

    private fun loadDesignFeatures() {
        // The selected contract's id and billing are passed on to the design features request.
        contractRepository.flatMapSelectedContract { contractId, billing ->
            contractRepository.getContractDesignFeatures(contractId, billing)
        }.subscribeOnIo()
            .observeOnUi()
            .subscribe({
                when {
                    // Loaded data is published even while the state is still loading.
                    it.data != null -> handleSuccess(it.data)
                    // A finished error falls back to the defaults so the tabs still appear; states
                    // that are only loading are ignored.
                    !it.loading && it.error != null -> handleSuccess(emptyList())
                }
            }, {

            }).disposeOnDestroy()
    }

    private fun handleSuccess(features: List<FeatureState>) {
        // Works on a copy so defaultFeatures stays unchanged for later calls. Example: with a Home
        // ROOT entry captioned "Main" and a Help ROOT entry with a blank caption, home is
        // replaced, help keeps its default, and the rest stay as defaults. If several qualifying
        // entries share a type, the last one in the list wins.
        val map = defaultFeatures.toMutableMap()
        features.forEach {
            when (it) {
                is FeatureState.Home -> {
                    if (it.feature == HomeFeature.ROOT && it.caption.isNotBlank()) {
                        map["home"] = it
                    }
                }
                is FeatureState.News -> {
                    if (it.feature == NewsFeature.ROOT && it.caption.isNotBlank()) {
                        map["news"] = it
                    }
                }
                is FeatureState.Help -> {
                    if (it.feature == HelpFeature.ROOT && it.caption.isNotBlank()) {
                        map["help"] = it
                    }
                }
                is FeatureState.Profile -> {
                    if (it.feature == ProfileFeature.ROOT && it.caption.isNotBlank()) {
                        map["profile"] = it
                    }
                }
                is FeatureState.Reports -> {
                    if (it.feature == ReportsFeature.ROOT && it.caption.isNotBlank()) {
                        map["reports"] = it
                    }
                }
                is FeatureState.Settings -> {
                    if (it.feature == SettingsFeature.ROOT && it.caption.isNotBlank()) {
                        map["settings"] = it
                    }
                }
                is FeatureState.Unknown -> Unit
            }
        }
        viewState.setState(map)
    }

}
