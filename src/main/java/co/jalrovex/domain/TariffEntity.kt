/*
 * Holds one tariff: a start date and nullable end date, integer ids, kind, title, description
 * entries and a nullable list of other tariffs.
 */
package co.jalrovex.domain

import org.joda.time.DateTime

data class TariffEntity(
    val dateFrom: DateTime,
    val dateTo: DateTime?,
    val gid: Int,
    val id: Int,
    val replacedFrom: Int?,
    val kind: TariffTypes,
    val tariffsForChange: List<TariffForChangeEntity>?,
    val title: String,
    val tpid: Int,
    val description: List<TariffDescriptionEntity>
)
