/*
 * Builds a limit history item: the sum is divided by 100, both dates are read as UTC epoch
 * seconds, and the status text goes through LimitHistoryStatusMapper.
 */
package co.jalrovex.data.network.mapper

import co.jalrovex.data.network.LimitItemNetworkModel
import co.jalrovex.domain.LimitItemEntity
import javax.inject.Inject

class LimitHistoryItemEntityMapper @Inject constructor(
    private val dateTimeZoneDataMapper: DateTimeZoneDataMapper,
    private val limitHistoryStatusMapper: LimitHistoryStatusMapper
) {
    fun map(item: LimitItemNetworkModel) =
        LimitItemEntity(
            sum = item.sum.toDouble() / 100,
            dateFrom = dateTimeZoneDataMapper.mapDateTime(item.dateFrom, false),
            dateTo = dateTimeZoneDataMapper.mapDateTime(item.dateTo, false),
            status = limitHistoryStatusMapper.map(item.status)
        )
}
