/*
 * Sealed choice of archive source: either a list of events or one full-time URL.
 */
package co.jalrovex.domain.entities

sealed class ArchiveUrlVariant {
    data class EventList(val events: List<EventEntity>) : ArchiveUrlVariant()
    data class Fulltime(val url: String) : ArchiveUrlVariant()
}
