/*
 * Shows the direction of a chat message by its subtype rather than by a flag, so a `when` over the
 * two data subclasses can be exhaustive.
 */
package co.jalrovex.presentation.models.appeals

sealed class MessageModel(
    open val id: Int,
    open val body: String,
    open val createdAt: String
) {
    /**
     * Overriding the shared properties puts them in each data class's constructor, so equals and
     * copy cover id, body and createdAt.
     */
    data class Incoming(override val id: Int, override val body: String, override val createdAt: String) : MessageModel(id, body, createdAt)
    data class Outgoing(override val id: Int, override val body: String, override val createdAt: String) : MessageModel(id, body, createdAt)
}
