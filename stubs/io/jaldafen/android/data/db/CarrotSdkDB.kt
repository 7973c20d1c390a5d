// Stand-in for part of the chat SDK, which is not served here; written from the calls of the SDK fragments in the app.
package io.jaldafen.android.data.db

import io.reactivex.Single
import java.util.Collections

/** The chat SDK's database, kept in memory: the ids of the closed messages. */
class CarrotSdkDB {

    private val closedMessages = ClosedMessageDao()

    fun closedMessageDao(): ClosedMessageDao = closedMessages

    class ClosedMessageDao {
        private val ids = Collections.synchronizedSet(LinkedHashSet<String>())

        /** Emits the id when that message is closed, otherwise fails with NoSuchElementException. */
        fun getById(messageId: String): Single<String> = Single.fromCallable {
            if (messageId in ids) messageId else throw NoSuchElementException("Message $messageId is not closed")
        }

        fun insert(messageId: String) {
            ids.add(messageId)
        }
    }
}
