/*
 * Immutable snapshot of one contract's dashboard: balance and sums, tariffs, internet service
 * statuses, last payment, status, blocking state and linked account IDs.
 */
package co.jalrovex.domain

import co.jalrovex.domain.entities.ContractBlockStatusItemEntity
import org.joda.time.DateTime

/**
 * lastPayDate, lastPaySum and lastPayType are each nullable on their own, so nothing here forces
 * them to be null together.
 */
data class DashboardEntity(
    val balance: Double,
    val closeSumma: Double,
    val comment: String,
    val currentTariffs: List<TariffEntity>,
    val dateFrom: DateTime,
    val inetServicesCurrentStatus: List<InternetServiceStatusEntity>,
    val lastPayDate: DateTime?,
    val lastPaySum: Double?,
    val lastPayType: String?,
    val status: ContractStatus,
    val title: String,
    val blockStatus: ContractBlockStatusItemEntity?,
    val canBlock: Boolean,
    val canUnblock: Boolean,
    val forpostAccountsIds: List<Long>
)
