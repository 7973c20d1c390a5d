/*
 * Checks the appeal fields, then creates a help-desk topic on the selected contract and emits the
 * Int that createTopic returns.
 */
package co.jalrovex.domain.usecase

import co.jalrovex.domain.repository.ContractRepository
import co.jalrovex.domain.repository.HelpDeskRepository
import co.jalrovex.network.error.InputError
import io.reactivex.Single
import javax.inject.Inject

class CreateAppealUseCase @Inject constructor(
        private val helpDeskRepository: HelpDeskRepository,
        private val contractRepository: ContractRepository) {

    fun execute(theme: String, question: String, email: String): Single<Int> = Single
            .fromCallable {
                // Fields are checked in the order theme, question, email, so only the first blank
                // one is named. A string of spaces counts as blank.
                if (theme.isBlank()) throw InputError("theme")
                else if (question.isBlank()) throw InputError("question")
                else if (email.isBlank()) throw InputError("email")
            }
            .flatMap { contractRepository.makeRequestWithSelectedContract { id, billing ->
                helpDeskRepository.createTopic(id, billing, theme, question, email)
            }}
}
