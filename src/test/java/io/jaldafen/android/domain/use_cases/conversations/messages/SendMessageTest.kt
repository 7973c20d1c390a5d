/*
 * Checks the sendMessage extension on an Observable of MessageData against the chat SDK service.
 * The test starts a conversation and registers it in ConversationStore. It then sends a second
 * message and expects the service's last message to match it. The returned message must be marked
 * loaded, carry the service's id in both its field and its JSON, and be the only message in
 * MessageStore. It must also become the conversation's last part, with the message's created time
 * stored as last_update.
 */
package io.jaldafen.android.domain.use_cases.conversations.messages

import android.app.Application
import io.jaldafen.android.core.main.CarrotServiceProvider
import io.jaldafen.android.lib.network.responses.messages.MessageData
import io.reactivex.Observable
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import repository.ConversationStore
import repository.MessageStore

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SendMessageTest {

    @Test
    fun sentMessageIsRepliedStoredAsLoadedAndBecomesLastPartOfItsConversation() {
        val chat = CarrotServiceProvider.getService().carrotLib
        val conversationId = chat.startConversation("user-1", "Hello").blockingFirst().data.conversationId
        // The conversation must be in the store before sending, because the test later reads its
        // updated last part from there.
        ConversationStore.getInstance().updateConversation(conversationId, chat.conversation(conversationId)!!)
        val message = MessageData().apply {
            conversation = conversationId
            body = "Second question"
            created = "1700000000"
            status = "sending"
            sourceJsonData = JSONObject().put("status", "sending")
        }

        val sent = Observable.just(message).sendMessage().blockingFirst()

        // The last message the service holds for the conversation is taken to be the one just
        // sent.
        val reply = chat.messages(conversationId).last()
        assertEquals("Second question", reply.body)
        assertEquals(reply.id, sent.id)
        assertEquals("loaded", sent.status)
        assertEquals(reply.id, sent.sourceJsonData.getString("id"))
        assertEquals(listOf(sent), MessageStore.getInstance().messages(conversationId))
        val stored = ConversationStore.getInstance().getConversationById(conversationId)!!
        assertSame(sent, stored.partLast)
        assertEquals("1700000000", stored.sourceJsonData.get("last_update").asString)
        // The part_last JSON keeps the status the message had before sending, "sending", even
        // though the returned object says "loaded".
        assertEquals("sending", stored.sourceJsonData.getAsJsonObject("part_last").get("status").asString)
    }
}
