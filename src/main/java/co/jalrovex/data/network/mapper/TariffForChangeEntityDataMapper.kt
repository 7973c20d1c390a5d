/*
 * Converts one tariff-for-change network model into its domain entity by copying title and tpid
 * and rebuilding each description item as a TariffDescriptionEntity.
 */
package co.jalrovex.data.network.mapper

import co.jalrovex.data.network.TariffForChangeNetworkModel
import co.jalrovex.domain.TariffDescriptionEntity
import co.jalrovex.domain.TariffForChangeEntity
import javax.inject.Inject

class TariffForChangeEntityDataMapper @Inject constructor() {
    fun map(tariff: TariffForChangeNetworkModel) = TariffForChangeEntity(
        title = tariff.title,
        tpid = tariff.tpid,
        description = tariff.description.map { TariffDescriptionEntity(it.hint, it.name, it.value) },
    )
}
