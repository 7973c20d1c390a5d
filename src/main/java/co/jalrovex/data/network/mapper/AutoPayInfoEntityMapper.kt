/*
 * Converts auto-payment info to the domain entity, scaling the sum and reducing the activation
 * timestamp to a date.
 */
package co.jalrovex.data.network.mapper

import co.jalrovex.data.network.AutoPayInfoNetworkModel
import co.jalrovex.domain.AutoPayInfoEntity
import javax.inject.Inject

class AutoPayInfoEntityMapper @Inject constructor(private val dateTimeZoneDataMapper: DateTimeZoneDataMapper) {

    /**
     * The sum is divided by 100, so 12345 becomes 123.45. The activation time goes through
     * mapDateTime with false and keeps only its date part.
     */
    fun map(info: AutoPayInfoNetworkModel) = info.run {
        AutoPayInfoEntity(
            enableNewAutoPay = enableNewAutoPay,
            autoPaySum = autoPaySumma.toDouble() / 100,
            autoPayDay = autoPayDay,
            autoPayActivationDate = dateTimeZoneDataMapper.mapDateTime(autoPayActivationDate, false).toLocalDate()
        )
    }
}
