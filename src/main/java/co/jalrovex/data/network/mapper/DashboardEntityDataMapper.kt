/*
 * Builds the domain dashboard from its network model. Dates, tariffs, contract status, service
 * statuses and block status go to the injected mappers, while the money fields are scaled here.
 * Nullable lists collapse to empty lists, so the entity's list fields are never null.
 */
package co.jalrovex.data.network.mapper

import co.jalrovex.data.network.DashboardNetworkModel
import co.jalrovex.data.network.mapper.block.ContractBlockStatusItemEntityMapper
import co.jalrovex.domain.DashboardEntity
import javax.inject.Inject

class DashboardEntityDataMapper @Inject constructor(
    private val dateTimeZoneDataMapper: DateTimeZoneDataMapper,
    private val trafficEntityDataMapper: TariffEntityDataMapper,
    private val contractStatusEntityMapper: ContractStatusEntityMapper,
    private val internetServiceStatusEntityMapper: InternetServiceStatusEntityMapper,
    private val contractBlockStatusItemEntityMapper: ContractBlockStatusItemEntityMapper
) {
    /**
     * Balance, closing sum and last payment sum share the same scaling, so 12345 becomes 123.45. A
     * null last payment sum stays null.
     */
    fun map(dashboard: DashboardNetworkModel) = DashboardEntity(
        balance = dashboard.balance.toDouble() / 100,
        closeSumma = dashboard.closeSumma.toDouble() / 100,
        comment = dashboard.comment,
        currentTariffs = dashboard.currentTariffs.map {
            trafficEntityDataMapper.map(it)
        },
        dateFrom = dateTimeZoneDataMapper.mapDateTime(dashboard.dateFrom),
        inetServicesCurrentStatus = dashboard.inetServicesCurrentStatus?.map {
            internetServiceStatusEntityMapper.map(it)
        } ?: emptyList(),
        lastPayDate = dashboard.lastPayDate?.let { dateTimeZoneDataMapper.mapDateTime(it) },
        lastPaySum = dashboard.lastPaySum?.toDouble()?.let { it / 100 },
        lastPayType = dashboard.lastPayType,
        status = contractStatusEntityMapper.map(dashboard.status),
        title = dashboard.title,
        blockStatus = dashboard.blockStatusByCustomer?.firstOrNull()?.let {
            contractBlockStatusItemEntityMapper.map(it)
        },
        canBlock = dashboard.canBlock,
        canUnblock = dashboard.canUnBlock,
        forpostAccountsIds = dashboard.forpostAccounts?.map { it.accountId } ?: emptyList()
    )
}
