/*
 * Immutable record of one incoming call: both numbers, timestamp and session time.
 */
package co.jalrovex.domain

import org.joda.time.DateTime

data class IncomingCallReportEntity(
    val fromNumber: String,
    val toNumber: String,
    val date: DateTime,
    val sessionTime: Int
)
