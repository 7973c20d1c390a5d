/*
 * Pairs a payment status string with a color resolved through the resource manager. The payment
 * history item mapper and the payment report mapper both use it.
 */
package co.jalrovex.presentation.mapper

import co.jalrovex.core.mvp.ResourceManager
import co.jalrovex.iks.R
import co.jalrovex.presentation.models.PaymentHistoryModel
import javax.inject.Inject

class PaymentStatusModelMapper @Inject constructor(
    private val resourceManager: ResourceManager
) {

    /**
     * Matching here is exact and case-sensitive, unlike the internet status mapper. Any other
     * text, including the same words in different case, gets the primary color.
     */
    fun mapStatus(status: String): PaymentHistoryModel.PaymentStatus {
        return PaymentHistoryModel.PaymentStatus(
            status,
            resourceManager.getColor(
                when (status) {
                    "Отклоненная" -> R.color.colorSystemRed
                    "Одобренная" -> R.color.colorGreenDark
                    else -> R.color.colorPrimary
                }
            )
        )
    }
}
