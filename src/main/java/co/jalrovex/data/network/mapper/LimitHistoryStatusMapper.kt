/*
 * Classifies a limit status text into NOT_PAID, PAID or OUTDATED.
 */
package co.jalrovex.data.network.mapper

import co.jalrovex.domain.LimitItemEntity
import javax.inject.Inject

class LimitHistoryStatusMapper @Inject constructor() {
    fun map(status: String): LimitItemEntity.LimitStatus =
        when (status.lowercase()) {
            "не погашено" -> LimitItemEntity.LimitStatus.NOT_PAID
            "погашен" -> LimitItemEntity.LimitStatus.PAID
            "просрочен" -> LimitItemEntity.LimitStatus.OUTDATED
            else -> LimitItemEntity.LimitStatus.UNKNOWN
        }
}
