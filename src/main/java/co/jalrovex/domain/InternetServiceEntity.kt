/*
 * Immutable internet service record; dateTo and ip are nullable, all other fields are required.
 */
package co.jalrovex.domain

import org.joda.time.DateTime

data class InternetServiceEntity(
    val id: String,
    val title: String,
    val dateFrom: DateTime,
    val dateTo: DateTime?,
    val isPPPoE: Boolean,
    val ip: String?
)
