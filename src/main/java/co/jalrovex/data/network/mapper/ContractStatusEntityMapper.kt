/*
 * Pairs a contract status text with a color resource for display.
 */
package co.jalrovex.data.network.mapper

import co.jalrovex.domain.ContractStatus
import co.jalrovex.iks.R
import javax.inject.Inject

class ContractStatusEntityMapper @Inject constructor() {

    fun map(status: String) = ContractStatus(mapStatusToColor(status), status)

    /**
     * Matching is exact and case-sensitive against the three constants, so any other text, an
     * empty one included, gets colorPrimary, while map keeps the original text as the label.
     */
    private fun mapStatusToColor(status: String) = when (status) {
        IKS_STATUS_LOW_MONEY -> R.color.colorSystemRed
        IKS_STATUS_ACTIVE -> R.color.colorGreenDark
        IKS_STATUS_DISABLED -> R.color.colorDark4
        else -> R.color.colorPrimary
    }

    companion object {
        private const val IKS_STATUS_LOW_MONEY = "Недостаточно средств"
        private const val IKS_STATUS_ACTIVE = "Активен"
        private const val IKS_STATUS_DISABLED = "Отключен"
    }
}
