// Stand-in for part of the chat SDK, which is not served here; written from the calls of the SDK fragments in the app.
package repository

import io.jaldafen.android.lib.network.responses.messages.MessageData

/** The stored messages, in the order they were first stored. */
class MessageStore private constructor() {

    private val messages = ArrayList<MessageData>()

    /**
     * Replaces the stored message that is [message] or has its random id or id, or else adds it.
     */
    @Synchronized
    fun updateMessage(message: MessageData) {
        val index = messages.indexOfFirst {
            it === message || (message.randomId != null && it.randomId == message.randomId) ||
                (message.id != null && it.id == message.id)
        }
        if (index < 0) messages.add(message) else messages[index] = message
    }

    @Synchronized
    fun messages(conversationId: String): List<MessageData> = messages.filter { it.conversation == conversationId }

    companion object {
        private val instance = MessageStore()

        fun getInstance(): MessageStore = instance
    }
}
