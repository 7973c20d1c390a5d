/*
 * Each response is passed on unchanged, while any response that carries a message starts a
 * closed-message lookup by its id as a side effect. The lookup's result goes to
 * ClosedMessageSubscriber together with the database and the id.
 */
package io.jaldafen.android.domain.use_cases.conversations.messages

import io.jaldafen.android.application.CarrotSdkApplication
import io.jaldafen.android.core.util.Log
import io.jaldafen.android.data.db.CarrotSdkDB
import io.jaldafen.android.lib.network.responses.messages.MessageData
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import wrappers.DataResponse

/**
 * For every emitted message, looks it up in the closed-message table and hands the result
 * to [ClosedMessageSubscriber]. Errors of the stream are logged and passed on.
 */
fun Observable<DataResponse<MessageData>>.closeLastMessage(): Observable<DataResponse<MessageData>> =
    Observable.defer {
        // Each response is wrapped in a single-item stream that completes at once, so responses
        // keep their upstream order.
        this.flatMap { response ->
            Observable.just(response)
                .doOnNext { emitted ->
                    val value = emitted.value
                    // Responses without a value pass straight through without a lookup.
                    if (value != null) {
                        val database: CarrotSdkDB = CarrotSdkApplication.getInstance().database
                        val messageId = value.id

                        // The lookup runs on the io scheduler and delivers on the main thread, and
                        // its Disposable is not kept, so the response moves downstream before the
                        // query finishes.
                        database.closedMessageDao().let { messageDao ->
                            messageDao.getById(messageId)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread()).let { single ->
                                    single.subscribe(ClosedMessageSubscriber("Observable.closeLastMessage()", database, messageId))
                                }
                        }
                    }
                }.doOnError {
                    // The error is only logged here and still ends the stream downstream.
                    Log.e("Observable.closeLastMessage()", it)
                }
        }
    }
