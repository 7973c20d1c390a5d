/*
 * Converts a balance history record to the domain entity, passing balance, comment and title
 * through unchanged.
 */
package co.jalrovex.data.network.mapper

import co.jalrovex.data.network.BalanceInfoNetworkModel
import co.jalrovex.domain.BalanceActionType
import co.jalrovex.domain.BalanceInfoEntity
import co.jalrovex.kopecksToRubles
import javax.inject.Inject

class BalanceInfoEntityDataMapper @Inject constructor(private val dateTimeZoneDataMapper: DateTimeZoneDataMapper) {

    fun map(balanceInfo: BalanceInfoNetworkModel) = balanceInfo.run {
        // Only sum goes through kopecksToRubles, while balance is copied as received. The type
        // code is resolved by BalanceActionType.getBalanceType, and dt by the one-argument
        // mapDateTime.
        BalanceInfoEntity(
            balance = balance,
            coment = coment,
            dt = dateTimeZoneDataMapper.mapDateTime(dt),
            sum = sum.kopecksToRubles(),
            title = title,
            type = BalanceActionType.getBalanceType(type)
        )
    }
}
