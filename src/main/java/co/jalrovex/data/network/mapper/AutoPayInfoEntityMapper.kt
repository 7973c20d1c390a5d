package co.jalrovex.data.network.mapper

import co.jalrovex.data.network.AutoPayInfoNetworkModel
import co.jalrovex.domain.AutoPayInfoEntity
import javax.inject.Inject

class AutoPayInfoEntityMapper @Inject constructor(private val dateTimeZoneDataMapper: DateTimeZoneDataMapper) {

    fun map(info: AutoPayInfoNetworkModel) = info.run {
        AutoPayInfoEntity(
            isEnabled = enableNewAutoPay,
            sum = autoPaySumma.toDouble() / 100,
            dayOfMonth = autoPayDay,
            activationTime = dateTimeZoneDataMapper.mapDateTime(autoPayActivationDate, false).toLocalDate()
        )
    }
}
