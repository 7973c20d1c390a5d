/*
 * Maps limit settings to the domain entity, scaling only the limit by 100 (25000 becomes 250.0)
 * and copying the changing flag, day bounds and message unchanged.
 */
package co.jalrovex.data.network.mapper

import co.jalrovex.data.network.LimitInfoNetworkModel
import co.jalrovex.domain.LimitInfoEntity
import javax.inject.Inject

class LimitInfoEntityMapper @Inject constructor() {
    fun map(info: LimitInfoNetworkModel) =
        LimitInfoEntity(
            limit = info.limit.toDouble() / 100,
            enableLimitChanging = info.enableLimitChanging,
            minDays = info.minDays,
            maxDays = info.maxDays,
            limitMessage = info.limitMessage
        )
}
