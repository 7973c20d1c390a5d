/*
 * A closed set: either a single URL or an event list, so `when` expressions over it can be
 * exhaustive.
 */
package co.jalrovex.domain.entities

sealed class TranslationEntityVariant {
    data class Fulltime(val url: String) : TranslationEntityVariant()
    data class EventList(val data: List<EventEntity>): TranslationEntityVariant()
}
