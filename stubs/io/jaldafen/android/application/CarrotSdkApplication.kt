// Stand-in for part of the chat SDK, which is not served here; written from the calls of the SDK fragments in the app.
package io.jaldafen.android.application

import io.jaldafen.android.data.db.CarrotSdkDB

/** Holds the chat SDK's database; there is one per process. */
class CarrotSdkApplication private constructor() {

    val database = CarrotSdkDB()

    companion object {
        private val instance = CarrotSdkApplication()

        fun getInstance(): CarrotSdkApplication = instance
    }
}
