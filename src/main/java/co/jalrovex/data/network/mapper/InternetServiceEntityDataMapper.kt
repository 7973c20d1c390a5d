/*
 * Maps an internet service from its network form, reading its start date and optional end date in
 * UTC.
 */
package co.jalrovex.data.network.mapper

import co.jalrovex.data.network.InternetServiceNetworkModel
import co.jalrovex.domain.InternetServiceEntity
import javax.inject.Inject

class InternetServiceEntityDataMapper @Inject constructor(
    private val dataTimeZoneDataMapper: DateTimeZoneDataMapper
) {
    fun map(item: InternetServiceNetworkModel) =
        InternetServiceEntity(
            id = item.id,
            title = item.title.dropLast(item.id.length + 2),
            dateFrom = dataTimeZoneDataMapper.mapDateTime(item.dateFrom, false),
            dateTo = item.dateTo?.let { dataTimeZoneDataMapper.mapDateTime(it, false) },
            isPPPoE = item.isPPPoE,
            ip = item.IP
        )
}
