/*
 * Loads the selected contract's help-desk topics, newest lastMessageDate first. They come either
 * as a stream of Data states or as a one-shot Single.
 */
package co.jalrovex.domain.usecase

import co.jalrovex.Data
import co.jalrovex.domain.entities.helpdesk.HelpDeskTopicEntity
import co.jalrovex.domain.repository.ContractRepository
import co.jalrovex.domain.repository.HelpDeskRepository
import co.jalrovex.mapData
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

class GetTopicsListUseCase @Inject constructor(
        private val helpDeskRepository: HelpDeskRepository,
        private val contractRepository: ContractRepository) {

    fun executeAsObservable(): Observable<Data<List<HelpDeskTopicEntity>>> = contractRepository.flatMapSelectedContractFromObservable {  ( id, billing ) ->
        helpDeskRepository.getTopicsListObservable(id, billing)
    }.map {
        // The outer error takes precedence over the inner one, and either loading flag marks the
        // result as loading.
        Data(it.data?.value, it.error ?: it.data?.error, it.loading || (it.data?.isLoading == true))
    }.distinctUntilChanged().mapData { it.sortedByDescending { it.lastMessageDate } }

    /**
     * Unlike executeAsObservable, this emits one plain list with no loading state, and any failure
     * goes to onError.
     */
    fun executeAsSingle(): Single<List<HelpDeskTopicEntity>> = contractRepository
            .makeRequestWithSelectedContract { id, billing ->
                helpDeskRepository.getTopicsList(id, billing)
            }
            .map { it.sortedByDescending { it.lastMessageDate } }

}
