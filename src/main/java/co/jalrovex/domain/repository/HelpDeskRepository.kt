/*
 * Declares help-desk topics for a contract: list topics, open a topic with a title, text and
 * email, post a message into a topic, and read a topic's details. Lists and details are offered
 * both as one-shot Singles and as Observables that wrap each result in Data.
 */
package co.jalrovex.domain.repository

import co.jalrovex.Data
import co.jalrovex.domain.entities.helpdesk.HelpDeskTopicDetailsEntity
import co.jalrovex.domain.entities.helpdesk.HelpDeskTopicEntity
import co.jalrovex.domain.entities.helpdesk.HelpDeskTopicMessageEntity
import io.reactivex.Observable
import io.reactivex.Single

interface HelpDeskRepository {
    fun getTopicsList(contractId: Int, billing: String): Single<List<HelpDeskTopicEntity>>

    fun createTopic(contractId: Int,
                    billing: String,
                    title: String,
                    text: String,
                    email: String): Single<Int>

    fun sendMessage(contractId: Int, billing: String, topicId: Int, body: String): Single<HelpDeskTopicMessageEntity>

    fun getTopicDetails(contractId: Int, billing: String, topicId: Int): Single<HelpDeskTopicDetailsEntity>

    /**
     * Takes the same arguments as getTopicsList, but emits Data-wrapped lists over an Observable.
     */
    fun getTopicsListObservable(contractId: Int, billing: String): Observable<Data<List<HelpDeskTopicEntity>>>

    fun getTopicDetailsObservable(contractId: Int, billing: String, topicId: Int): Observable<Data<HelpDeskTopicDetailsEntity>>
}
