/*
 * Design-feature status as Loading, Unavailable or Enabled with the feature entities.
 */
package co.jalrovex.presentation.models

import co.jalrovex.domain.entities.ContractDesignFeatureEntity

sealed class ContractDesignFeaturesState {
    /**
     * The list may be empty, since nothing here requires at least one feature.
     */
    data class Enabled(val designFeatures: List<ContractDesignFeatureEntity>) : ContractDesignFeaturesState()

    object Unavailable : ContractDesignFeaturesState()
    object Loading : ContractDesignFeaturesState()
}
