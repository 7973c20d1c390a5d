/*
 * Maps a traffic record to a TrafficEntity, reading both period bounds as epoch seconds and
 * copying length, title and byte counters as they arrive.
 */
package co.jalrovex.data.network.mapper

import co.jalrovex.core.mvp.ResourceManager
import co.jalrovex.data.network.InternetTrafficNetworkModel
import co.jalrovex.domain.TrafficEntity
import javax.inject.Inject

class InternetTrafficEntityDataMapper @Inject constructor(
    private val dateTimeZoneDataMapper: DateTimeZoneDataMapper,
    private val resource: ResourceManager
) {
    fun map(traffic: InternetTrafficNetworkModel) =
        TrafficEntity(
            dateFrom = dateTimeZoneDataMapper.mapDateTime(traffic.dateFrom, false),
            dateTo = dateTimeZoneDataMapper.mapDateTime(traffic.dateTo, false),
            length = traffic.length,
            title = traffic.title,
            incomeByte = traffic.incomeByte,
            outcomeByte = traffic.outcomeByte
        )
}
