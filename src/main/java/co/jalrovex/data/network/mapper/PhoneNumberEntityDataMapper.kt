/*
 * Maps a phone number with its validity period, reading dates in the default zone; a null end date
 * stays null rather than being defaulted.
 */
package co.jalrovex.data.network.mapper

import co.jalrovex.data.network.PhoneNumberNetworkModel
import co.jalrovex.domain.PhoneNumberEntity
import javax.inject.Inject

class PhoneNumberEntityDataMapper @Inject constructor(
    private val dateMapper: DateTimeZoneDataMapper
) {
    fun map(number: PhoneNumberNetworkModel) =
        PhoneNumberEntity(
            number = number.number,
            dateFrom = dateMapper.mapDateTime(number.dateFrom),
            dateTo = number.dateTo?.let { dateMapper.mapDateTime(it) }
        )
}
