/*
 * Polls the details of one help-desk topic for the selected contract and merges the outer and
 * inner loading and error states into one Data.
 */
package co.jalrovex.domain.usecase

import co.jalrovex.Data
import co.jalrovex.domain.entities.helpdesk.HelpDeskTopicDetailsEntity
import co.jalrovex.domain.repository.ContractRepository
import co.jalrovex.domain.repository.HelpDeskRepository
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class GetTopicMessagesUseCase @Inject constructor(
        private val helpDeskRepository: HelpDeskRepository,
        private val contractRepository: ContractRepository) {

    fun execute(topicId: Int): Observable<Data<HelpDeskTopicDetailsEntity>> = contractRepository
            .flatMapSelectedContractFromObservable {  ( id, billing ) ->
                // Re-fetch the topic details every 5 seconds
                Observable.interval(0, 5, TimeUnit.SECONDS).switchMap { helpDeskRepository.getTopicDetailsObservable(id, billing, topicId) }
            }
            .map { Data(it.data?.value, it.error ?: it.data?.error, it.loading || (it.data?.isLoading == true)) }
            .distinctUntilChanged()

}
