/*
 * Streams the block status of whichever contract is selected, and the repository's flatMap helper
 * wraps each status in SimpleState.
 */
package co.jalrovex.domain.usecase

import co.jalrovex.core.mvp.subscribeOnIo
import co.jalrovex.domain.SimpleState
import co.jalrovex.domain.entities.ContractBlockStatusEntity
import co.jalrovex.domain.repository.BlockContractRepository
import co.jalrovex.domain.repository.ContractRepository
import io.reactivex.Observable
import javax.inject.Inject

class CurrentContractBlockStatusObserver @Inject constructor(
        private val contractRepository: ContractRepository,
        private val blockContractRepository: BlockContractRepository) {

    fun observe(): Observable<SimpleState<ContractBlockStatusEntity>> = contractRepository
            .flatMapSelectedContractFromObservable { contract ->
                blockContractRepository.getContractStatus(contract.id, contract.billing).subscribeOnIo().toObservable()
            }

}
