/*
 * Streams the selected contract's design features, narrowed to one requested subtype.
 */
package co.jalrovex.domain.usecase

import co.jalrovex.domain.SimpleState
import co.jalrovex.domain.entities.FeatureState
import co.jalrovex.domain.repository.ContractRepository
import io.reactivex.Observable
import toothpick.InjectConstructor

@InjectConstructor
class GetDesignFeaturesUseCase(
        val contractRepository: ContractRepository) {

    /**
     * The function is inline with a reified T, which lets filterIsInstance test the type at run
     * time and drop every feature that is not a T.
     */
    inline operator fun <reified T : FeatureState> invoke(): Observable<SimpleState<List<T>>> = contractRepository.flatMapSelectedContract { id, billing -> contractRepository.getContractDesignFeatures(id, billing).map { features ->
        features.filterIsInstance<T>()
    } }

}
