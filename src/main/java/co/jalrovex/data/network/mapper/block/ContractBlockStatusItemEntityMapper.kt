/*
 * Converts one contract status item into its domain entity by parsing both dates through
 * DateTimeZoneDataMapper and turning the status text into a Status constant.
 */
package co.jalrovex.data.network.mapper.block

import co.jalrovex.data.network.mapper.DateTimeZoneDataMapper
import co.jalrovex.data.network.models.block.ContractStatusItemNetworkModel
import co.jalrovex.domain.entities.ContractBlockStatusItemEntity
import javax.inject.Inject

class ContractBlockStatusItemEntityMapper @Inject constructor(
    private val dateTimeZoneDataMapper: DateTimeZoneDataMapper,
) {
    /**
     * Dates are kept as parsed and are not moved to the start of the day. A null status is
     * replaced with an empty string, so it falls through to UNKNOWN.
     */
    fun map(item: ContractStatusItemNetworkModel) = ContractBlockStatusItemEntity(
        dateFrom = dateTimeZoneDataMapper.parseDate(item.dateFrom),
        dateTo = dateTimeZoneDataMapper.parseDate(item.dateTo),
        status = mapStatus(item.status ?: ""),
        comment = item.comment,
    )

    /**
     * Only an exact, case-sensitive match on a full label selects a constant. Any other text,
     * including an empty string, yields UNKNOWN.
     */
    private fun mapStatus(status: String) = when (status) {
        "Активен" -> ContractBlockStatusItemEntity.Status.ACTIVE
        "Добровольная блокировка" -> ContractBlockStatusItemEntity.Status.BLOCKED
        "Приостановлен" -> ContractBlockStatusItemEntity.Status.PAUSED
        "В отключении" -> ContractBlockStatusItemEntity.Status.DISABLING
        "Отключен" -> ContractBlockStatusItemEntity.Status.DISABLED
        "В подключении" -> ContractBlockStatusItemEntity.Status.CONNECTING
        "Закрыт" -> ContractBlockStatusItemEntity.Status.CLOSED
        else -> ContractBlockStatusItemEntity.Status.UNKNOWN
    }
}
