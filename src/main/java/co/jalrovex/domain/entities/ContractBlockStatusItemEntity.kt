/*
 * One status period of a contract: Joda LocalDate start and end, a status from the nested enum,
 * and a nullable comment.
 */
package co.jalrovex.domain.entities

import org.joda.time.LocalDate

data class ContractBlockStatusItemEntity(
    val dateFrom: LocalDate,
    val dateTo: LocalDate,
    val status: Status,
    val comment: String?
) {
    enum class Status {
        ACTIVE,
        DISABLING,
        DISABLED,
        CLOSED,
        PAUSED,
        CONNECTING,
        BLOCKED,
        UNKNOWN
    }
}
