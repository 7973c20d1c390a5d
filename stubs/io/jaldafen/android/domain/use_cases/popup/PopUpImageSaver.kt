// Stand-in for part of the chat SDK, which is not served here; written from the calls of the SDK fragments in the app.
package io.jaldafen.android.domain.use_cases.popup

import io.jaldafen.android.data.network.wss_responses.PopUpMessage
import io.reactivex.Single

/** Saves a pop-up's images for an app. No pop-up images can be fetched here, so the pop-up passes through as it is. */
object PopUpImageSaver {
    @Suppress("UNUSED_PARAMETER")
    fun saveImages(popUp: Single<PopUpMessage>, appId: String): Single<PopUpMessage> = popUp
}
