// Stand-in for part of the chat SDK, which is not served here; written from the calls of the SDK fragments in the app.
package storage

import io.jaldafen.android.lib.network.responses.messages.MessageData
import java.util.Collections

/** A message that could not be sent, with the path of the file it was to carry. */
class ErrorMessage(val message: MessageData, val filePath: String?)

/** The messages that could not be sent, kept in memory. */
val errorMessages: MutableList<ErrorMessage> = Collections.synchronizedList(ArrayList())

fun saveErrorMessage(message: MessageData, filePath: String? = null) {
    errorMessages.add(ErrorMessage(message, filePath))
}
