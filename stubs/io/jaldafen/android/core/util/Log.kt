// Stand-in for part of the chat SDK, which is not served here; written from the calls of the SDK fragments in the app.
package io.jaldafen.android.core.util

/** Writes the chat SDK's errors to the Android log. */
object Log {
    fun e(tag: String, error: Throwable) {
        android.util.Log.e(tag, error.message, error)
    }
}
