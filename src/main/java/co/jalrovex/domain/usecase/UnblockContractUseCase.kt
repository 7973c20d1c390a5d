/*
 * Unblocks the contract the contract repository selects: that repository passes an id and billing
 * value to a block, which asks the block repository to unblock it.
 */
package co.jalrovex.domain.usecase

import co.jalrovex.domain.repository.BlockContractRepository
import co.jalrovex.domain.repository.ContractRepository

import io.reactivex.Single

import javax.inject.Inject

class UnblockContractUseCase @Inject constructor(
    private val blockContractRepository: BlockContractRepository,
    private val contractRepository: ContractRepository
) {
    fun execute(): Single<Boolean> =
        contractRepository.makeRequestWithSelectedContract { id, billing ->
            blockContractRepository.unblockContract(id, billing)
                .andThen(Single.just(true))
        }
}
