/*
 * Immutable value pairing a sum with a Joda-Time date range and a payment status.
 */
package co.jalrovex.domain

import org.joda.time.DateTime

data class LimitItemEntity(
    val sum: Double,
    val dateFrom: DateTime,
    val dateTo: DateTime,
    val status: LimitStatus
) {
    /**
     * Data classes compare by value, so two items with equal fields and status are equal.
     */
    enum class LimitStatus {
        OUTDATED, NOT_PAID, PAID, UNKNOWN
    }
}
