/*
 * Converts a tariff history network model into a TariffHistoryEntity, parsing both dates through
 * DateTimeZoneDataMapper.
 */
package co.jalrovex.data.network.mapper

import co.jalrovex.data.network.TariffHistoryNetworkModel
import co.jalrovex.domain.TariffHistoryEntity
import javax.inject.Inject

class TariffHistoryEntityDataMapper @Inject constructor(
    private val dateTimeZoneDataMapper: DateTimeZoneDataMapper
) {
    /**
     * Each parsed date is moved to the start of its day. A null dateTo stays null, and a null
     * title becomes an empty string.
     */
    fun map(tariff: TariffHistoryNetworkModel) = TariffHistoryEntity(
        dateFrom = dateTimeZoneDataMapper.parseDate(tariff.dateFrom).toDateTimeAtStartOfDay(),
        dateTo = tariff.dateTo?.let { dateTimeZoneDataMapper.parseDate(it).toDateTimeAtStartOfDay() },
        gid = tariff.gid,
        id = tariff.id,
        replacedFrom = tariff.replacedFrom,
        title = tariff.title ?: "",
        tpid = tariff.tpid,
    )
}
