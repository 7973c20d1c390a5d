/*
 * Pairs a Joda-Time DateTime with a string; neither is derived from the other here.
 */
package co.jalrovex.domain.entities

import org.joda.time.DateTime

data class TranslationArchiveListEntity(
    val date: DateTime,
    val dateString: String
)
