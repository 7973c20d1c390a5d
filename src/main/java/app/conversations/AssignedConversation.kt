/*
 * For each upstream item, subscribes to the store's assigned conversations and keeps only those
 * with a non-null id matching the given one.
 */
package app.conversations

import io.jaldafen.android.lib.network.responses.conversation.DataConversation
import io.reactivex.Observable
import store.ConversationStore

/**
 * Emits the assigned conversations whose id equals [conversationId].
 */
fun <T> Observable<T>.assignedConversation(conversationId: String): Observable<DataConversation> =
    Observable.defer {
        // Upstream values are ignored, and each one adds another store subscription that is merged
        // into the output.
        flatMap {
            ConversationStore.getInstance().assignedConversation()
                .filter { conversation ->
                    conversation.id != null && conversation.id == conversationId
                }
        }
    }
