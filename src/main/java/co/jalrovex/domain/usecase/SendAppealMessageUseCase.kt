/*
 * Sends a trimmed, non-blank message to a help-desk topic of the selected contract and emits the
 * message entity that sendMessage returns.
 */
package co.jalrovex.domain.usecase

import co.jalrovex.domain.entities.helpdesk.HelpDeskTopicMessageEntity
import co.jalrovex.domain.repository.ContractRepository
import co.jalrovex.domain.repository.HelpDeskRepository
import co.jalrovex.network.error.InputError
import io.reactivex.Single
import javax.inject.Inject

class SendAppealMessageUseCase @Inject constructor(
        private val helpDeskRepository: HelpDeskRepository,
        private val contractRepository: ContractRepository) {

    fun execute(topicId: Int, message: String): Single<HelpDeskTopicMessageEntity> = Single
            .fromCallable {
                // isBlank is checked before trimming, so a message made only of whitespace fails
                // here instead of being sent empty. This InputError carries no field name.
                if (message.isBlank()) throw InputError()

                return@fromCallable message.trim()
            }
            .flatMap { trimmedMessage -> contractRepository.makeRequestWithSelectedContract { id, billing ->
                helpDeskRepository.sendMessage(id, billing, topicId, trimmedMessage)
            }}
}
