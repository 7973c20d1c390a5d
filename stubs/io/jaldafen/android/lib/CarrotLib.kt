// Stand-in for part of the chat SDK, which is not served here; written from the calls of the SDK fragments in the app.
package io.jaldafen.android.lib

import com.google.gson.JsonObject
import io.jaldafen.android.lib.network.responses.base.BaseResponse
import io.jaldafen.android.lib.network.responses.base.Meta
import io.jaldafen.android.lib.network.responses.conversation.DataConversation
import io.jaldafen.android.lib.network.responses.conversation.StartConversationData
import io.jaldafen.android.lib.network.responses.messages.Attachment
import io.jaldafen.android.lib.network.responses.messages.MessageData
import io.jaldafen.android.lib.network.responses.messages.MessageFrom
import io.jaldafen.android.lib.network.responses.messages.ReplyFileResponse
import io.reactivex.Observable
import org.json.JSONObject
import java.io.File
import java.io.FileNotFoundException

/**
 * The chat service, kept in memory: conversations of users with their messages. Starting a conversation creates
 * one with the first message, a reply or a file reply adds a message to its conversation.
 */
class CarrotLib {

    private class Conversation(val id: String, val userId: String) {
        val messages = ArrayList<MessageData>()
    }

    private val conversations = LinkedHashMap<String, Conversation>()
    private var lastId = 0L

    fun startConversation(userId: String, message: String): Observable<BaseResponse<StartConversationData>> =
        Observable.fromCallable { BaseResponse(ok(), StartConversationData(start(userId, message, null))) }

    fun startConversation(userId: String, file: File): Observable<BaseResponse<StartConversationData>> =
        Observable.fromCallable { BaseResponse(ok(), StartConversationData(start(userId, null, upload(file)))) }

    /** Adds a text message to the conversation and answers with it. The flag and the text after the body are not used here. */
    @Suppress("UNUSED_PARAMETER")
    fun reply(conversationId: String, body: String, flag: Boolean, extra: String): Observable<BaseResponse<MessageData>> =
        Observable.fromCallable {
            synchronized(this) {
                val conversation = conversations[conversationId]
                if (conversation == null) BaseResponse(notFound(conversationId), null)
                else BaseResponse(ok(), add(conversation, conversation.userId, body, null, now()))
            }
        }

    /** Adds a message with the file to the conversation and answers with the attachment; a missing file fails. */
    fun replyFile(conversationId: String, file: File, fromId: String?, created: String): Observable<ReplyFileResponse> =
        Observable.fromCallable {
            val attachment = upload(file)
            synchronized(this) {
                val conversation = conversations[conversationId]
                ReplyFileResponse().apply {
                    if (conversation == null) {
                        meta = notFound(conversationId)
                    } else {
                        add(conversation, fromId ?: conversation.userId, null, attachment, created)
                        meta = ok()
                        data = ReplyFileResponse.Data(attachment)
                    }
                }
            }
        }

    /** The user's conversations as the service gives them. */
    @Synchronized
    fun conversations(userId: String): List<DataConversation> =
        conversations.values.filter { it.userId == userId }.map { it.toData() }

    @Synchronized
    fun conversation(conversationId: String): DataConversation? = conversations[conversationId]?.toData()

    @Synchronized
    fun messages(conversationId: String): List<MessageData> = conversations[conversationId]?.messages?.toList().orEmpty()

    @Synchronized
    private fun start(userId: String, body: String?, attachment: Attachment?): String {
        val conversation = Conversation(nextId(), userId)
        conversations[conversation.id] = conversation
        add(conversation, userId, body, attachment, now())
        return conversation.id
    }

    private fun add(target: Conversation, fromId: String, body: String?, attachment: Attachment?, created: String) =
        MessageData().apply {
            id = nextId()
            status = "loaded"
            conversation = target.id
            this.body = body
            attachments = listOfNotNull(attachment)
            messageFrom = MessageFrom(fromId)
            this.created = created
            isFirst = target.messages.isEmpty()
            sourceJsonData = JSONObject().put("id", id).put("conversation", target.id)
                .put("body", body).put("created", created).put("status", status)
            target.messages.add(this)
        }

    private fun Conversation.toData() = DataConversation().also {
        it.id = id
        it.partLast = messages.lastOrNull()
        it.lastUpdate = it.partLast?.created
        it.partsCount = messages.size
        it.sourceJsonData = JsonObject().apply {
            addProperty("id", id)
            addProperty("parts_count", messages.size)
            addProperty("last_update", it.lastUpdate)
        }
    }

    private fun upload(file: File): Attachment {
        if (!file.isFile) throw FileNotFoundException(file.path)
        return Attachment().apply { url = file.toURI().toString() }
    }

    private fun nextId() = (++lastId).toString()

    private fun now() = (System.currentTimeMillis() / 1000).toString()

    private fun ok() = Meta().apply { status = 200 }

    private fun notFound(conversationId: String) =
        Meta().apply { status = 404; error = "No conversation $conversationId" }
}
