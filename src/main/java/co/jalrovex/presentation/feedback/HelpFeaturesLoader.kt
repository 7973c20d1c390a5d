/*
 * Loads a contract's design features by id and billing through the use case's repository, then
 * narrows them to help features with HelpFeatureFilter. The (Int, String) function shape lets
 * FeedbackPresenter pass it to flatMapSelectedContract.
 */
package co.jalrovex.presentation.feedback

import co.jalrovex.domain.entities.FeatureState
import co.jalrovex.domain.usecase.GetDesignFeaturesUseCase

import io.reactivex.Single

class HelpFeaturesLoader(private val useCase: GetDesignFeaturesUseCase) :
    (Int, String) -> Single<List<FeatureState.Help>> {

    override fun invoke(
        contractId: Int,
        billing: String
    ): Single<List<FeatureState.Help>> =
        useCase.contractRepository.getContractDesignFeatures(contractId, billing)
            .map(HelpFeatureFilter)

}
