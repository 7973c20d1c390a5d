/*
 * Maps a payment history entity to a list item model. The sum is formatted as a price and the pay
 * date with the Ru-locale formatter. A present status goes through PaymentStatusModelMapper for
 * its text and color.
 */
package co.jalrovex.presentation.mapper

import co.jalrovex.core.ui.toPrice
import co.jalrovex.domain.PaymentHistoryItemEntity
import co.jalrovex.formatWithRuLocale
import co.jalrovex.presentation.models.PaymentHistoryModel
import javax.inject.Inject

class PaymentHistoryItemModelMapper @Inject constructor(
    private val paymentStatusModelMapper: PaymentStatusModelMapper
) {

    fun map(
        item: PaymentHistoryItemEntity
    ): PaymentHistoryModel {
        // A null status stays null in the model rather than getting a default color.
        return PaymentHistoryModel(
            sum = item.sum.toPrice(),
            date = item.datePay.formatWithRuLocale(),
            status = item.status?.let { paymentStatusModelMapper.mapStatus(it) }
        )
    }
}
