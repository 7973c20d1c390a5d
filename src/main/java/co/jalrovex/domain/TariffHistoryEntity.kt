/*
 * Immutable record of one tariff period; dateTo and replacedFrom may be null.
 */
package co.jalrovex.domain

import org.joda.time.DateTime

data class TariffHistoryEntity(
        val dateFrom: DateTime,
        val dateTo: DateTime?,
        val gid: Int,
        val id: Int,
        val replacedFrom: Int?,
        val title: String,
        val tpid: Int
)
