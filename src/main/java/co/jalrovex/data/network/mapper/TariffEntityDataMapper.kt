/*
 * Converts a tariff network model into a TariffEntity. Date parsing goes to DateTimeZoneDataMapper
 * and each tariff-for-change item to TariffForChangeEntityDataMapper, while description items are
 * rebuilt directly as TariffDescriptionEntity.
 */
package co.jalrovex.data.network.mapper

import co.jalrovex.data.network.TariffNetworkModel
import co.jalrovex.domain.TariffDescriptionEntity
import co.jalrovex.domain.TariffEntity
import co.jalrovex.domain.TariffTypes
import javax.inject.Inject

class TariffEntityDataMapper @Inject constructor(
    private val dateTimeZoneDataMapper: DateTimeZoneDataMapper,
    private val trafficForChangeEntityDataMapper: TariffForChangeEntityDataMapper
) {
    /**
     * Each parsed date is set to the start of its day. A null dateTo or tariffsForChange stays
     * null, a null title becomes an empty string, and a null description becomes an empty list.
     */
    fun map(tariff: TariffNetworkModel) = TariffEntity(
        dateFrom = dateTimeZoneDataMapper.parseDate(tariff.dateFrom).toDateTimeAtStartOfDay(),
        dateTo = tariff.dateTo?.let { dateTimeZoneDataMapper.parseDate(it).toDateTimeAtStartOfDay() },
        gid = tariff.gid,
        id = tariff.id,
        replacedFrom = tariff.replacedFrom,
        tariffsForChange = tariff.tariffsForChange?.map { trafficForChangeEntityDataMapper.map(it) },
        title = tariff.title ?: "",
        tpid = tariff.tpid,
        kind = TariffTypes.getTariffType(tariff.kind),
        description = tariff.description?.map { TariffDescriptionEntity(it.hint, it.name, it.value) } ?: emptyList()
    )
}
