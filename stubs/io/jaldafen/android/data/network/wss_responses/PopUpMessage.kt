// Stand-in for part of the chat SDK, which is not served here; written from the calls of the SDK fragments in the app.
package io.jaldafen.android.data.network.wss_responses

/** A pop-up sent over the socket: its id, its JSON, when it expires (seconds since the epoch) and its background. */
class PopUpMessage(
    val id: String,
    val sourceJson: String,
    val expirationTime: Long,
    val backgroundColor: String
)
