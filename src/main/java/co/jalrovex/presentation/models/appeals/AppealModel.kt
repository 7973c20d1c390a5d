/*
 * Summarises one appeal for a list; the last-message text and time may be null.
 */
package co.jalrovex.presentation.models.appeals

data class AppealModel(
    val id: Int,
    val name: String,
    val status: CharSequence,
    val lastMessage: String?,
    val lastMessageTime: String?
)
