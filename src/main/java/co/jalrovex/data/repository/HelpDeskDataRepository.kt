/*
 * Meets the help desk repository contract without doing any work. Each of its six methods throws
 * UnsupportedOperationException directly when called, before any Single or Observable is created.
 * A caller therefore gets the exception at the call site, not as an onError in the stream.
 */
package co.jalrovex.data.repository

import co.jalrovex.Data
import co.jalrovex.domain.entities.helpdesk.HelpDeskTopicDetailsEntity
import co.jalrovex.domain.entities.helpdesk.HelpDeskTopicEntity
import co.jalrovex.domain.entities.helpdesk.HelpDeskTopicMessageEntity
import co.jalrovex.domain.repository.HelpDeskRepository
import io.reactivex.Observable
import io.reactivex.Single

class HelpDeskDataRepository: HelpDeskRepository {

    override fun getTopicsList(contractId: Int, billing: String): Single<List<HelpDeskTopicEntity>> {
        // TODO: Not supported yet
        throw UnsupportedOperationException()
    }

    override fun createTopic(contractId: Int, billing: String, title: String, text: String, email: String): Single<Int> {
        // TODO: Not supported yet
        throw UnsupportedOperationException()
    }

    override fun getTopicDetails(contractId: Int, billing: String, topicId: Int): Single<HelpDeskTopicDetailsEntity> {
        // TODO: Not supported yet
        throw UnsupportedOperationException()
    }

    override fun sendMessage(contractId: Int, billing: String, topicId: Int, body: String): Single<HelpDeskTopicMessageEntity> {
        // TODO: Not supported yet
        throw UnsupportedOperationException()
    }

    override fun getTopicsListObservable(contractId: Int, billing: String): Observable<Data<List<HelpDeskTopicEntity>>> {
        // TODO: Not supported yet
        throw UnsupportedOperationException()
    }

    override fun getTopicDetailsObservable(contractId: Int, billing: String, topicId: Int): Observable<Data<HelpDeskTopicDetailsEntity>> {
        // TODO: Not supported yet
        throw UnsupportedOperationException()
    }

}
