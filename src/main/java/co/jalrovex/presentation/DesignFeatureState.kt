/*
 * Models the loading, loaded, failed and unavailable states of a feature list; only Success
 * carries data.
 */
package co.jalrovex.presentation

import co.jalrovex.domain.entities.FeatureState

sealed interface DesignFeatureState {

    object Loading : DesignFeatureState

    data class Success(val features: List<FeatureState>) : DesignFeatureState

    object Error : DesignFeatureState

    object Unavailable : DesignFeatureState
}
