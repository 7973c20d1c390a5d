/*
 * Builds the Epoxy list for the available-tariffs screen. Each flag setter and setTariffsForChange
 * stores the new value and requests a rebuild. handleBuildSuccess then shows exactly one of these:
 * the loader, the error, the unavailable message, the tariff rows, or an empty message.
 */
package co.jalrovex.ui.tariff.adapter

import android.content.res.Resources
import co.jalrovex.domain.TariffForChangeEntity
import co.jalrovex.iks.R
import co.jalrovex.presentation.DesignFeatureState
import co.jalrovex.ui.base.BaseDesignFeaturesController
import co.jalrovex.ui.global.adapter.EmptyStateEpoxyModel_
import co.jalrovex.ui.global.adapter.emptyState
import co.jalrovex.ui.global.adapter.errorState
import co.jalrovex.ui.global.adapter.simpleLoader
import com.airbnb.epoxy.AutoModel

class AvailableTariffsController(
    private val resources: Resources,
    private val tariffClickListener: (Int) -> Unit,
    private val reloadClickListener: () -> Unit
) :
    BaseDesignFeaturesController(reloadClickListener) {

    @AutoModel
    lateinit var emptyState: EmptyStateEpoxyModel_

    /**
     * The controller's own copy: setTariffsForChange replaces its contents, so later changes to
     * the caller's list do not change the rows.
     */
    private val tariffsForChange = mutableListOf<TariffForChangeEntity>()

    /**
     * Starts as true, so the loader shows until a caller clears it.
     */
    var showLoader: Boolean = true
        set(value) {
            field = value
            requestModelBuild()
        }

    var showError: Boolean = false
        set(value) {
            field = value
            requestModelBuild()
        }

    var isScreenAvailable: Boolean = true
        set(value) {
            field = value
            requestModelBuild()
        }

    fun setTariffsForChange(tariffs: List<TariffForChangeEntity>) {
        tariffsForChange.clear()
        tariffsForChange.addAll(tariffs)
        requestModelBuild()
    }


    /**
     * Order matters: when showLoader and showError are both true, only the loader appears, and
     * isScreenAvailable is checked only when neither is set.
     */
    override fun handleBuildSuccess(state: DesignFeatureState.Success) {
        when {
            showLoader -> {
                simpleLoader {
                    id("loader")
                }
            }

            showError -> {
                errorState {
                    id("error")
                }
            }

            !isScreenAvailable -> {
                emptyState
                    .description(resources.getString(R.string.available_tariff_unavailable_state))
                    .addTo(this)
            }

            else -> {
                if (tariffsForChange.isNotEmpty()) {
                    tariffsForChange.forEach { tariffForChange ->
                        availableTariff {
                            // tpid is both the Epoxy id, so it must be unique among the tariffs,
                            // and the value passed to the click listener.
                            id(tariffForChange.tpid)
                            tpId(tariffForChange.tpid)
                            title(tariffForChange.title)
                            // Only the first description entry is shown; for example, name "Speed"
                            // with value "100" becomes "Speed: 100", and an empty list gives "".
                            val description =
                                tariffForChange.description.firstOrNull()?.let { "${it.name}: ${it.value}" }
                                    ?: ""
                            description(description)
                            clickListener(tariffClickListener)
                        }
                    }
                } else {
                    emptyState {
                        id("empty state")
                        description(
                            resources.getString(R.string.available_tariff_empty_state)
                        )
                    }
                }
            }
        }
    }
}
