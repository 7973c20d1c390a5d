/*
 * Converts contract parameters to the domain entity, mapping each contact phone and email through
 * its own mapper and copying the name and address fields unchanged.
 */
package co.jalrovex.data.network.mapper

import co.jalrovex.data.network.ContractParamsNetworkModel
import co.jalrovex.domain.ContractParamsEntity
import javax.inject.Inject

class ContractParamsEntityDataMapper @Inject constructor(
    private val dateTimeZoneDataMapper: DateTimeZoneDataMapper,
    private val contactPhoneEntityMapper: ContactPhoneEntityMapper,
    private val contactEmailEntityMapper: ContactEmailEntityMapper
) {

    fun map(params: ContractParamsNetworkModel) = params.run {
        // birthday is parsed as a Long, so null or non-numeric text such as "abc" yields a null
        // birthday instead of an error. A number such as "0" is passed to mapDateTime with false.
        ContractParamsEntity(
            account = account,
            contactPhones = contactPhones.map { contactPhoneEntityMapper.map(it) },
            emails = emails.map { contactEmailEntityMapper.map(it) },
            fizAddress = fizAddress,
            fullName = fullName,
            postAddress = postAddress,
            regAddress = regAddress,
            urAddress = urAddress,
            birthday = birthday?.toLongOrNull()?.let { dateTimeZoneDataMapper.mapDateTime(it, false) },
        )
    }
}
