/*
 * Uploads the local file behind each message's first attachment as a file reply, and turns the
 * result into an updated message. For each item, the flatMap gets a path from the attachment url
 * and calls replyFile. Any upload error is mapped to a status-400 response, so success and failure
 * meet in one branch. On success it builds a "loaded" copy that carries the server's attachment
 * and a later timestamp, rewrites the raw JSON of the message and of its conversation, and saves
 * both to their stores. On failure, onError stores a "warning" copy and records it with the path.
 */
package io.jaldafen.android.domain.use_cases.conversations.messages

import com.google.gson.Gson
import com.google.gson.JsonParser
import io.jaldafen.android.core.main.CarrotServiceProvider
import io.jaldafen.android.lib.network.responses.base.Meta
import io.jaldafen.android.lib.network.responses.messages.Attachment
import io.jaldafen.android.lib.network.responses.messages.MessageData
import io.jaldafen.android.lib.network.responses.messages.ReplyFileResponse
import io.jaldafen.android.lib.utils.loging.Logger
import repository.ConversationStore
import repository.MessageStore
import io.reactivex.Observable
import storage.saveErrorMessage
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import java.util.Locale

/**
 * Sends the first attachment of every message as a file reply to its conversation.
 * The [strFakeStart] prefix is cut off the attachment url to get the local file path.
 * On success a "loaded" copy of the message with the uploaded attachment is stored and becomes the last part
 * of its conversation; otherwise a "warning" copy is stored and saved as an error message with the file path.
 */
fun Observable<MessageData>.sendMessageWithAttachment(strFakeStart: String): Observable<MessageData> {
    return Observable.defer {
        this.flatMap { data ->

            val createdTime = (System.currentTimeMillis() / 1000).toString()
            // Needs at least one attachment whose url is non-null: an empty list throws from
            // get(0) and a null url throws at the !! below, and either error ends the stream
            // without reaching onError.
            val clearUrl = data.attachments?.get(0)?.url

            var filePath = clearUrl!!
            // The url is lowercased before the check, so only a lowercase strFakeStart can match,
            // and the match may be anywhere, yet the cut always drops the first
            // strFakeStart.length characters; a 7-character prefix on a 20-character url leaves
            // the last 13 characters as the path.
            if (filePath.lowercase(Locale.ROOT).contains(strFakeStart))
                filePath = filePath.substring(strFakeStart.length)
            val file = File(filePath)

            // createdTime is Unix seconds written as a string.
            val replyFile = CarrotServiceProvider.getService().carrotLib.replyFile(
                data.conversation,
                file,
                data.messageFrom?.id,
                createdTime
            ).onErrorReturn { t ->
                val errorReplyFileResponse = ReplyFileResponse()
                // Any upload error becomes a response with status 400 and the error text, so it
                // takes the failure branch below instead of ending the stream.
                val meta = Meta()
                meta.setStatus(400)
                meta.setError(t.message)
                errorReplyFileResponse.setMeta(meta)
                errorReplyFileResponse
            }

            replyFile
                .flatMap { replyFileResponse ->

                    if (replyFileResponse.meta.error == null && replyFileResponse.meta.status == 200) {
                        // Success needs both a null error and status 200, which the converted 400
                        // response never passes.
                        val now = System.currentTimeMillis() / 1000
                        val previous = data.created
                        // The new time is at least 10 s after the original: created 1000 with now
                        // 1005 gives 1010, and with now 1020 gives 1020; a created string that is
                        // not a number makes toLong throw.
                        val timestamp = if (previous == null)
                            now.toString()
                        else
                            maxOf(
                                previous.toLong() + 10, // at least 10 s after the original creation time
                                now
                            ).toString()

                        // Holds only the attachment returned by the server, in place of the local
                        // one.
                        val attachments = ArrayList<Attachment>()
                        attachments.add(replyFileResponse.getData().getAttachment())

                        // A copy of data with the new status, timestamp and attachment list; the
                        // fields of data itself are not changed here.
                        val loadedData = MessageData().apply {
                            id = data.id
                            status = "LOADED".lowercase(Locale.getDefault())
                            type = data.type
                            isFirst = data.isFirst
                            direction = data.direction
                            sentVia = data.sentVia
                            created = timestamp
                            conversation = data.conversation
                            body = data.body
                            this.attachments = attachments
                            bodyJson = data.bodyJson
                            messageFrom = data.messageFrom
                            messageMetaData = data.messageMetaData
                            randomId = data.randomId
                            read = data.read
                            replyType = data.replyType
                        }

                        with(data) {
                            val jsonObject = sourceJsonData
                            jsonObject?.apply {
                                if (jsonObject.has("status")) {
                                    jsonObject.remove("status")
                                }
                                jsonObject.put("status", "LOADED".lowercase(Locale.getDefault()))

                                // attachments here is the local list from above, because a local
                                // name wins over members of the with receiver, so the JSON gets
                                // the single uploaded attachment, serialized through Gson.
                                if (!attachments.isEmpty()) {
                                    if (jsonObject.has("attachments")) {
                                        jsonObject.remove("attachments")
                                    }
                                    val attachmentsArray = JSONArray()
                                    attachments.forEach {
                                        val obj = JSONObject(Gson().toJson(it))
                                        attachmentsArray.put(obj)
                                    }

                                    jsonObject.put("attachments", attachmentsArray)
                                }
                            }

                            // Runs even when data has no raw JSON, in which case it assigns null.
                            loadedData.sourceJsonData = jsonObject
                        }

                        // The conversation is updated only when the store already has it, while
                        // the message is saved either way.
                        val conversation = ConversationStore.getInstance().getConversationById(data.conversation)
                        if (conversation != null) {
                            conversation.partLast = loadedData
                            conversation.lastUpdate = loadedData.created

                            val sourceJsonData = conversation.sourceJsonData
                            if (sourceJsonData != null) {

                                // part_last is always removed but is added back only when the
                                // message has raw JSON; the org.json text is reparsed because the
                                // conversation's raw data uses Gson types.
                                sourceJsonData.remove("part_last")

                                if (loadedData.sourceJsonData != null) {
                                    sourceJsonData.add(
                                        "part_last",
                                        JsonParser().parse(loadedData.sourceJsonData.toString()).asJsonObject
                                    )
                                    conversation.sourceJsonData = sourceJsonData
                                }

                                // parts_count is rewritten as a string from the conversation's own
                                // count, which this code leaves unchanged.
                                if (conversation.partsCount != null && conversation.partsCount >= 0) {
                                    if (sourceJsonData.has("parts_count")) {
                                        sourceJsonData.remove("parts_count")
                                    }
                                    sourceJsonData.addProperty(
                                        "parts_count",
                                        conversation.partsCount.toString()
                                    )
                                }

                                if (sourceJsonData.has("last_update")) {
                                    sourceJsonData.remove("last_update")
                                }
                                // Written from lastUpdate, which now holds the later timestamp
                                // computed above.
                                sourceJsonData.addProperty("last_update", conversation.lastUpdate)
                            }

                            ConversationStore.getInstance().updateConversation(data.conversation, conversation)
                        }

                        MessageStore.getInstance().updateMessage(loadedData)

                        Observable.just(loadedData)
                    } else {
                        // Reached for server errors, non-200 statuses and the converted upload
                        // errors.
                        Observable.just(onError(data, filePath))
                    }
                }
                .doOnError {
                    Logger.e("", it.toString())
                    onError(data, filePath)
                }
        }
    }
}

/**
 * Builds a "warning" copy that keeps data's original created time and local attachments, saves it
 * to the message store, and records it with the local path through saveErrorMessage.
 */
private fun onError(data: MessageData, filePath: String): MessageData {
    val loadedData = MessageData().apply {
        id = data.id
        status = "WARNING".lowercase(Locale.ROOT)
        type = data.type
        isFirst = data.isFirst
        direction = data.direction
        sentVia = data.sentVia
        created = data.created
        conversation = data.conversation
        body = data.body
        attachments = data.attachments
        bodyJson = data.bodyJson
        messageFrom = data.messageFrom
        messageMetaData = data.messageMetaData
        randomId = data.randomId
        read = data.read
        replyType = data.replyType
    }
    MessageStore.getInstance().updateMessage(loadedData)

    saveErrorMessage(loadedData, filePath)

    return loadedData
}
