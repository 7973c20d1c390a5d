/*
 * Maps outgoing and incoming call report models to their domain entities through two map overloads
 * chosen by argument type, and both convert the date through the same DateTimeZoneDataMapper.
 */
package co.jalrovex.data.network.mapper

import co.jalrovex.data.network.IncomingCallReportNetworkModel
import co.jalrovex.data.network.OutgoingCallReportNetworkModel
import co.jalrovex.domain.IncomingCallReportEntity
import co.jalrovex.domain.OutgoingCallReportEntity
import javax.inject.Inject

class CallReportEntityDataMapper @Inject constructor(private val dateMapper: DateTimeZoneDataMapper) {

    fun map(call: OutgoingCallReportNetworkModel) = call.run {
        // cost is divided by 100, so 250 becomes 2.5, while sessionTime and sessionRoundTime are
        // copied without conversion.
        OutgoingCallReportEntity(
            fromNumber = fromNumber,
            toNumber = toNumber,
            destinationTitle = destinationTitle,
            date = dateMapper.mapDateTime(date),
            serviceTitle = serviceTitle,
            sessionTime = sessionTime,
            sessionRoundTime = sessionRoundTime,
            cost = cost.toDouble() / 100,
        )
    }

    fun map(call: IncomingCallReportNetworkModel) = call.run {
        // Incoming reports carry no destination, service or cost, so only the numbers, the date
        // and the session time are mapped.
        IncomingCallReportEntity(
            fromNumber = fromNumber,
            toNumber = toNumber,
            date = dateMapper.mapDateTime(date),
            sessionTime = sessionTime,
        )
    }
}
