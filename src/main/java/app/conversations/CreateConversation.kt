/*
 * Starts a conversation for the current user from either text or a file, and emits the new
 * conversation's id. Each upstream item runs one chain: fetch the current user, call the service's
 * start method, then on a response without a meta error fetch the conversation by the returned id
 * and add it to the store. A meta error, or a fetched result with no value or no id, yields an
 * empty string rather than a stream error, so callers must treat "" as failure. Only the text
 * variant saves the conversation as opened, before the fetch.
 */
package app.conversations

import io.jaldafen.android.core.main.CarrotServiceProvider
import io.reactivex.Observable
import java.io.File
import store.ConversationStore
import user.getCurrentUser

fun <T> Observable<T>.createConversation(textMessage: String): Observable<String> =
    Observable.defer {
        flatMap {
            getCurrentUser().flatMap { currentUser ->
                val service = CarrotServiceProvider.getService().carrotLib
                // Newlines become HTML breaks before sending, so "a\nb" is sent as "a<br/>b".
                service.startConversation(currentUser.id,
                        textMessage.replace("\n", "<br/>"))
                    .flatMap { response ->
                        if(response.meta.error == null) {
                            // Saved as opened once the service reports success, even if the later
                            // fetch yields no usable conversation.
                            ConversationStore.getInstance().saveOpenedConversation(response.data.conversationId)
                            // A one-item source drives the getConversation extension for the new
                            // id.
                            Observable.just(true).getConversation(response.data.conversationId)
                                .flatMap { optionalConversation ->
                                    if(optionalConversation.value == null || optionalConversation.value.id == null ) {
                                        Observable.just("")
                                    } else {
                                        // The store receives only a conversation whose value and
                                        // id were both non-null.
                                        ConversationStore.getInstance().addConversation(optionalConversation.value)
                                        Observable.just(optionalConversation.value.id)
                                    }
                                }
                        } else {
                            Observable.just("")
                        }
                    }
            }
        }
    }


/**
 * Same result contract as the text variant, but nothing is marked as opened, and only a missing
 * value or id yields an empty string.
 */
fun <T> Observable<T>.createConversation(file: File): Observable<String> =
    Observable.defer {
        flatMap {
            getCurrentUser().flatMap { currentUser ->
                val service = CarrotServiceProvider.getService().carrotLib
                // The file goes to the service as it is, without the newline conversion the text
                // variant applies.
                service.startConversation(currentUser.id, file)
                    .flatMap { response ->
                        if (response.meta.error == null) {
                            Observable.just(true).getConversation(response.data.conversationId)
                                .flatMap { optionalConversation ->
                                    if (optionalConversation.value == null || optionalConversation.value.id == null) {
                                        Observable.just("")
                                    } else {
                                        ConversationStore.getInstance().addConversation(optionalConversation.value)
                                        Observable.just(optionalConversation.value.id)
                                    }
                                }
                        } else {
                            Observable.just("")
                        }
                    }
            }
        }
    }
