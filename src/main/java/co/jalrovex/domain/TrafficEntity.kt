/*
 * Immutable record of traffic for one period, with incoming and outgoing byte counts.
 */
package co.jalrovex.domain

import org.joda.time.DateTime

data class TrafficEntity(
        val dateFrom: DateTime,
        val dateTo: DateTime,
        val length: String?,
        val title: String,
        val incomeByte: Long,
        val outcomeByte: Long
)
