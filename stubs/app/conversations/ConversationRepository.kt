// Stand-in for part of the chat SDK, which is not served here; written from the calls of the SDK fragments in the app.
package app.conversations

import io.jaldafen.android.lib.network.responses.conversation.DataConversation
import io.reactivex.Observable
import store.ConversationStore

object ConversationRepository {
    /** Emits the conversations held in the store for each item of [trigger]. */
    fun getConversations(trigger: Observable<Boolean>): Observable<List<DataConversation>> =
        trigger.map { ConversationStore.getInstance().conversations() }
}
