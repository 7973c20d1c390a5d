/*
 * Keeps only the FeatureState.Help entries of a feature list, in order; a list with none gives an
 * empty list.
 */
package co.jalrovex.presentation.feedback

import co.jalrovex.domain.entities.FeatureState

object HelpFeatureFilter : (List<FeatureState>) -> List<FeatureState.Help> {

    override fun invoke(features: List<FeatureState>): List<FeatureState.Help> =
        features.filterIsInstance(FeatureState.Help::class.java)

}
