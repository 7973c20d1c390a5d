// Stand-in for part of the chat SDK, which is not served here; written from the calls of the SDK fragments in the app.
package io.jaldafen.android.lib

import android.content.Context

/** Holds what the chat SDK's parts share: the application context given to Carrot.setup. */
object LibProvider {

    class LibComponents(val context: Context)

    private var components: LibComponents? = null

    fun init(context: Context) {
        components = LibComponents(context)
    }

    fun getLibComponents(): LibComponents =
        components ?: throw IllegalStateException("Carrot.setup has not been called")
}
