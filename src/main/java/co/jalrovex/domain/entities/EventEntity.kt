/*
 * Event with a numeric id and message text, as held by ArchiveUrlVariant.EventList.
 */
package co.jalrovex.domain.entities

data class EventEntity(
    val id: Long,
    val message: String
)
