// Stand-in for part of the chat SDK, which is not served here; written from the calls of the SDK fragments in the app.
package app.conversations

import io.jaldafen.android.core.main.CarrotServiceProvider
import io.jaldafen.android.lib.network.responses.conversation.DataConversation
import io.reactivex.Observable
import user.User

/** Loads conversations from the chat service. */
object ConversationLoader {

    /** Emits the conversations of each user emitted. */
    fun loadConversations(user: Observable<User>): Observable<List<DataConversation>> =
        user.map { CarrotServiceProvider.getService().carrotLib.conversations(it.id) }

    /** Emits the conversation of each id emitted; an unknown id fails with NoSuchElementException. */
    fun loadConversation(conversationId: Observable<String>): Observable<DataConversation> =
        conversationId.map { id ->
            CarrotServiceProvider.getService().carrotLib.conversation(id)
                ?: throw NoSuchElementException("No conversation $id")
        }
}
