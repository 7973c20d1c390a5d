/*
 * Keeps only the FeatureState.Profile entries of a feature list, in their original order; a list
 * with none gives an empty list.
 */
package co.jalrovex.presentation.contract

import co.jalrovex.domain.entities.FeatureState

internal object ProfileFilter : (List<FeatureState>) -> List<FeatureState.Profile> {

    override fun invoke(features: List<FeatureState>): List<FeatureState.Profile> =
        features.filterTo(mutableListOf(), { it is FeatureState.Profile }) as List<FeatureState.Profile>
}
