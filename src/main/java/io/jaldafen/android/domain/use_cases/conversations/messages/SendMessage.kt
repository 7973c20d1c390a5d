/*
 * Sends each message's body as a text reply, then updates the message and its conversation from
 * the result. For each item, flatMap calls reply. When the response carries no error, the message
 * becomes the conversation's last part, and the server id and "loaded" status are written into
 * that same message object and its raw JSON before it is saved. Otherwise, or when the inner chain
 * fails, onError marks the message "warning" in place and saves it as an error message.
 */
package io.jaldafen.android.domain.use_cases.conversations.messages

import com.google.gson.JsonParser
import io.jaldafen.android.core.main.CarrotServiceProvider
import io.jaldafen.android.lib.network.responses.messages.MessageData
import repository.ConversationStore
import repository.MessageStore
import io.reactivex.Observable
import storage.saveErrorMessage
import java.util.Locale

/**
 * Sends every message as a text reply to its conversation.
 * On success the message gets the server id and the "loaded" status and becomes the last part
 * of its stored conversation; otherwise it is marked with the "warning" status and saved as an error message.
 */
fun Observable<MessageData>.sendMessage(): Observable<MessageData> {
    return Observable.defer {
        this.flatMap { data ->

            val reply = CarrotServiceProvider.getService().carrotLib.reply(
                data.conversation,
                data.body,
                true,
                ""
            )

            // Errors from reply are not converted into a response here, so a failed call goes
            // straight to doOnError.
            reply
                .flatMap { replyResponse ->

                    if (replyResponse.meta.error == null) {
                        // Unlike the attachment path, success is judged only by a null error, with
                        // no check of the status code.
                        val conversation = ConversationStore.getInstance().getConversationById(data.conversation)
                        if (conversation != null) {
                            conversation.partLast = data
                            // lastUpdate takes the message's own created time unchanged.
                            conversation.lastUpdate = data.created

                            val sourceJsonData = conversation.sourceJsonData
                            if (sourceJsonData != null) {

                                // The part_last JSON is parsed from data's raw JSON at this point,
                                // before the id and status below are written into it, so this copy
                                // keeps the values from before the send.
                                sourceJsonData.remove("part_last")
                                if (data.sourceJsonData != null) {
                                    sourceJsonData.add(
                                        "part_last",
                                        JsonParser().parse(data.sourceJsonData.toString()).asJsonObject
                                    )
                                    conversation.sourceJsonData = sourceJsonData
                                }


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
                                sourceJsonData.addProperty(
                                    "last_update",
                                    conversation.lastUpdate
                                )
                            }

                            ConversationStore.getInstance().updateConversation(data.conversation, conversation)
                        }

                        // data is changed in place, so every holder of this object, including
                        // conversation.partLast set above, sees the server id.
                        data.id = replyResponse.getData().id
                        data.status = "LOADED".lowercase(Locale.getDefault())

                        val jsonObject = data.sourceJsonData
                        if (jsonObject != null) {
                            if (jsonObject.has("status")) {
                                jsonObject.remove("status")
                            }
                            jsonObject.put("status", "LOADED".lowercase(Locale.ROOT))

                            if (jsonObject.has("id")) {
                                jsonObject.remove("id")
                            }
                            jsonObject.put("id", replyResponse.getData().id)

                            data.sourceJsonData = jsonObject
                        }

                        MessageStore.getInstance().updateMessage(data)

                        Observable.just(data)
                    } else {
                        Observable.just(onError(data))
                    }
                }
                .doOnError {
                    // The message is marked and saved, but the error still reaches the subscriber
                    // and no item is emitted.
                    onError(data)
                }

        }
    }
}

/**
 * Mutates and returns the same object. Being private to this file, it does not clash with the
 * onError that takes a file path.
 */
private fun onError(data: MessageData): MessageData {
    with(data) {
        status = "WARNING".lowercase(Locale.ROOT)
    }

    MessageStore.getInstance().updateMessage(data)
    saveErrorMessage(data)

    return data
}
