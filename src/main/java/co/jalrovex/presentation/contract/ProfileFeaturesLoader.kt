/*
 * Turns the design-features use case into a function from contract id and billing to that
 * contract's profile features, taken from the use case's repository and narrowed by ProfileFilter.
 */
package co.jalrovex.presentation.contract

import co.jalrovex.domain.entities.FeatureState
import co.jalrovex.domain.usecase.GetDesignFeaturesUseCase
import io.reactivex.Single

internal class ProfileFeaturesLoader(private val useCase: GetDesignFeaturesUseCase) : (Int, String) -> Single<List<FeatureState.Profile>> {
    override fun invoke(contractId: Int, contractBilling: String): Single<List<FeatureState.Profile>> =
            useCase.contractRepository.getContractDesignFeatures(contractId, contractBilling)
                .map(ProfileFilter)
}
