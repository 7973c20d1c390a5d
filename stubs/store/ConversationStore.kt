// Stand-in for part of the chat SDK, which is not served here; written from the calls of the SDK fragments in the app.
package store

import io.jaldafen.android.lib.network.responses.conversation.DataConversation
import io.reactivex.Observable
import io.reactivex.subjects.ReplaySubject
import java.util.Collections

/** The user's conversations as the SDK holds them in memory, and the ids of the conversations opened. */
class ConversationStore private constructor() {

    private val conversations = Collections.synchronizedMap(LinkedHashMap<String, DataConversation>())
    private val added = ReplaySubject.create<DataConversation>()
    private val opened = Collections.synchronizedSet(LinkedHashSet<String>())

    /** The ids of the conversations opened, in the order they were opened. */
    val openedConversations: List<String> get() = synchronized(opened) { opened.toList() }

    fun addConversation(conversation: DataConversation) {
        conversations[conversation.id] = conversation
        added.onNext(conversation)
    }

    fun saveOpenedConversation(conversationId: String) {
        opened.add(conversationId)
    }

    /** Emits every conversation assigned to the user: those added so far, then each one added later. */
    fun assignedConversation(): Observable<DataConversation> = added

    fun conversations(): List<DataConversation> = synchronized(conversations) { conversations.values.toList() }

    companion object {
        private val instance = ConversationStore()

        fun getInstance(): ConversationStore = instance
    }
}
