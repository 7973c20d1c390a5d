// Stand-in for part of the chat SDK, which is not served here; written from the calls of the SDK fragments in the app.
package io.jaldafen.android.core.main

import io.jaldafen.android.lib.CarrotLib

/** Gives the chat service; there is one per process. */
object CarrotServiceProvider {

    class CarrotService {
        val carrotLib = CarrotLib()
    }

    private val service = CarrotService()

    fun getService(): CarrotService = service
}
