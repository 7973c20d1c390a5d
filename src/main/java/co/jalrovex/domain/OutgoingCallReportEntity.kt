/*
 * Immutable record of one outgoing call: both numbers, destination, service, date, two session
 * times and cost.
 */
package co.jalrovex.domain

import org.joda.time.DateTime

data class OutgoingCallReportEntity(
    val fromNumber: String,
    val toNumber: String,
    val destinationTitle: String,
    val date: DateTime,
    val serviceTitle: String,
    val sessionTime: Int,
    val sessionRoundTime: Int,
    val cost: Double
)
