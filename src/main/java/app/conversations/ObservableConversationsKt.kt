/*
 * Resolves one conversation by id each time the receiver observable emits. It looks first in the
 * repository's cached list, then in the current user's freshly loaded conversations, and finally
 * loads that single conversation by id. Each stage's result is wrapped in a DataResponse. Failures
 * become DataResponse(null) instead of reaching the subscriber as errors.
 */
package app.conversations

import app.data.DataResponse
import app.user.CurrentUserProvider
import io.jaldafen.android.lib.network.responses.conversation.DataConversation
import io.jaldafen.android.lib.utils.loging.Logger
import io.reactivex.Observable

/**
 * The receiver's emitted values are ignored. Emissions only act as triggers, and each trigger
 * yields at most one DataResponse.
 */
internal fun <T> Observable<T>.getConversation(conversationId: String): Observable<DataResponse<DataConversation>> {
    // Deferring builds the pipeline anew for every subscriber, so cache reads happen at
    // subscription time rather than when the function is called.
    return Observable.defer {
        this
                .flatMap {
                    // A repository read starts for every source emission; the take(1) applied
                    // after its error handler keeps only the first response from it.
                    ConversationRepository.getConversations(
                            Observable.just(true)
                    ).flatMap { cachedConversations ->
                        var conversation = cachedConversations.firstOrNull { curConversation ->
                            curConversation?.id != null && curConversation.id == conversationId
                        }

                        // Only entries with a non-null id equal to conversationId match, and with
                        // duplicate ids the first one in the cached list is used.
                        if (conversation != null) {
                            Observable.just(DataResponse(conversation))
                        } else {
                            // Not cached: reload the user's conversations, then fall back to loading this one
                            Observable.defer {
                                // Here this is still the receiver observable, so the source is
                                // subscribed to again and the fallback runs once per emission of
                                // that second subscription.
                                this
                                        .flatMap {
                                            // take(1) below keeps only the first list the loader
                                            // emits for the current user.
                                            ConversationLoader.loadConversations(
                                                    CurrentUserProvider.getCurrentUser(Observable.just(true))
                                            )
                                                    .doOnError {
                                                        Logger.d("Observable.getConversation(conversationId)", "")
                                                    }
                                                    .take(1)
                                                    .flatMap { conversations: List<DataConversation?> ->
                                                        conversation = conversations
                                                                .filter { it?.id != null }
                                                                .firstOrNull { it?.id == conversationId }

                                                        // The shared conversation variable now holds the
                                                        // match from the loaded list, and null means the id
                                                        // was absent there too.
                                                        if (conversation == null) {
                                                            ConversationLoader.loadConversation(
                                                                    Observable.just(conversationId)
                                                            )
                                                                    .doOnError {
                                                                        Logger.d("Observable.getConversation(conversationId)", "")
                                                                    }
                                                                    .take(1)
                                                                    .onErrorReturn {
                                                                        null
                                                                    }
                                                                    .flatMap { loadedConversation ->
                                                                        Observable.just(
                                                                                DataResponse(loadedConversation)
                                                                        )
                                                                    }
                                                        } else {
                                                            Observable.just(DataResponse(conversation))
                                                        }
                                                    }
                                                    .doOnError {
                                                        // Errors from the list load or the single load reach
                                                        // here after their debug logs, which do not stop
                                                        // them. They are then replaced with
                                                        // DataResponse(null).
                                                        Logger.e("Observable.getConversation(conversationId)", it)
                                                    }
                                                    .onErrorReturn {
                                                        DataResponse<DataConversation>(null)
                                                    }
                                        }
                            }
                        }
                    }
                            .onErrorReturn {
                                // This catches failures from the cache read or from building
                                // either branch, so the subscriber receives an empty response
                                // instead of an error.
                                DataResponse(null)
                            }
                            .take(1)
                }
    }
}
