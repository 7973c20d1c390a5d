/*
 * Base Epoxy controller that turns a DesignFeatureState into section content. Loading, error with
 * a reload action, and unavailable each add one preset model, while Success is delegated to the
 * subclass. The three lateinit models must be assigned before the first build, or the matching
 * branch throws.
 */
package co.jalrovex.ui.base

import co.jalrovex.presentation.DesignFeatureState
import co.jalrovex.ui.global.adapter.ErrorStateEpoxyModel_
import co.jalrovex.ui.global.adapter.SectionLoadingEpoxyModel_
import co.jalrovex.ui.global.adapter.SectionUnavailableEpoxyModel_

import com.airbnb.epoxy.EpoxyController

abstract class BaseDesignFeaturesController(
    private val reloadClickListener: () -> Unit
) : EpoxyController() {

    // Models
    lateinit var sectionErrorEpoxyModel: ErrorStateEpoxyModel_
    lateinit var sectionLoadingEpoxyModel: SectionLoadingEpoxyModel_
    lateinit var sectionUnavailableEpoxyModel: SectionUnavailableEpoxyModel_

    /**
     * The state starts as Loading, and every assignment requests a model rebuild.
     */
    var rvState: DesignFeatureState = DesignFeatureState.Loading
        set(value) {
            field = value
            requestModelBuild()
        }

    override fun buildModels() {
        // Binding the state to a local val allows the smart cast to Success in the last branch.
        when (val state = rvState) {
            DesignFeatureState.Loading -> {
                sectionLoadingEpoxyModel.addTo(this)
            }

            DesignFeatureState.Error -> {
                // The reload listener is attached to the error model on each error build before it
                // is added.
                sectionErrorEpoxyModel.reloadClickListener(reloadClickListener)
                    .addTo(this)
            }

            DesignFeatureState.Unavailable -> {
                sectionUnavailableEpoxyModel.addTo(this)
            }

            is DesignFeatureState.Success -> handleBuildSuccess(state)
        }
    }

    /**
     * Subclasses add their own models here using the data carried by the Success state.
     */
    abstract fun handleBuildSuccess(state: DesignFeatureState.Success)
}
