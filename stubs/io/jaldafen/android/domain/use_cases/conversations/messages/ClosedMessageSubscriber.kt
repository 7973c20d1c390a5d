// Stand-in for part of the chat SDK, which is not served here; written from the calls of the SDK fragments in the app.
package io.jaldafen.android.domain.use_cases.conversations.messages

import io.jaldafen.android.data.db.CarrotSdkDB
import io.jaldafen.android.lib.utils.loging.Logger
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

/** Takes the closed-message lookup of [messageId]: a message not closed yet is stored as closed. */
class ClosedMessageSubscriber(
    private val tag: String,
    private val database: CarrotSdkDB,
    private val messageId: String
) : SingleObserver<String> {

    override fun onSubscribe(d: Disposable) = Unit

    override fun onSuccess(closedId: String) {
        Logger.d(tag, "message $closedId is already closed")
    }

    override fun onError(e: Throwable) {
        database.closedMessageDao().insert(messageId)
    }
}
