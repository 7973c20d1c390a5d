/*
 * Checks a date range and blocks the selected contract for it, emitting true when the block
 * request completes.
 */
package co.jalrovex.domain.usecase

import co.jalrovex.domain.repository.BlockContractRepository
import co.jalrovex.domain.repository.ContractRepository
import co.jalrovex.network.error.InputError
import io.reactivex.Single
import javax.inject.Inject
import org.joda.time.LocalDate

class BlockContractUseCase @Inject constructor(
        private val blockContractRepository: BlockContractRepository,
        private val contractRepository: ContractRepository) {

    fun execute(from: LocalDate?, to: LocalDate?): Single<Boolean> = Single
            .fromCallable {
                // from is checked first, so when both dates are null the error names date_from.
                if (from == null) throw InputError("date_from")
                else if (to == null) throw InputError("date_to")

                return@fromCallable Pair(from, to)
            }
            .flatMap { (dateFrom, dateTo) -> contractRepository.makeRequestWithSelectedContract { id, billing ->
                blockContractRepository.blockContract(id, billing, dateFrom, dateTo)
                        .andThen(Single.just(true))
            }}

}
