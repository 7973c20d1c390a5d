/*
 * Turns one map entry into a diapason entity: the epoch-second key is read in the default zone,
 * and each balance in the value list is mapped in order.
 */
package co.jalrovex.data.network.mapper

import co.jalrovex.data.network.BalanceInfoNetworkModel
import co.jalrovex.domain.DiapasonBalancesInfoEntity
import javax.inject.Inject

class DiapasonBalancesInfoEntityDataMapper @Inject constructor(
    private val dateTimeZoneDataMapper: DateTimeZoneDataMapper,
    private val balanceInfoEntityDataMapper: BalanceInfoEntityDataMapper
) {
    fun map(mapBalances: Map.Entry<Long, List<BalanceInfoNetworkModel>>): DiapasonBalancesInfoEntity =
        DiapasonBalancesInfoEntity(
            dateTimeZoneDataMapper.mapDateTime(mapBalances.key),
            mapBalances.value.map { balanceInfoEntityDataMapper.map(it) }
        )
}
