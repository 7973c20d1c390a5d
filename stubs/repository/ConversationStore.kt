// Stand-in for part of the chat SDK, which is not served here; written from the calls of the SDK fragments in the app.
package repository

import io.jaldafen.android.lib.network.responses.conversation.DataConversation
import java.util.concurrent.ConcurrentHashMap

/** The stored conversations, by id. */
class ConversationStore private constructor() {

    private val conversations = ConcurrentHashMap<String, DataConversation>()

    fun getConversationById(conversationId: String): DataConversation? = conversations[conversationId]

    /** Stores [conversation] under [conversationId], replacing what was stored there. */
    fun updateConversation(conversationId: String, conversation: DataConversation) {
        conversations[conversationId] = conversation
    }

    companion object {
        private val instance = ConversationStore()

        fun getInstance(): ConversationStore = instance
    }
}
