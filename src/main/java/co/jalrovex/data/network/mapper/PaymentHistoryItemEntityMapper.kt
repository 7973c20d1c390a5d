/*
 * Builds a payment history entry whose date is read in the default zone and whose sum is divided
 * by 100.
 */
package co.jalrovex.data.network.mapper

import co.jalrovex.data.network.PaymentHistoryItemNetworkModel
import co.jalrovex.domain.PaymentHistoryItemEntity
import javax.inject.Inject

class PaymentHistoryItemEntityMapper @Inject constructor(
    private val dateTimeZoneDataMapper: DateTimeZoneDataMapper
) {
    /**
     * The payment type is taken from the caller rather than from the network item.
     */
    fun map(item: PaymentHistoryItemNetworkModel, type: PaymentHistoryItemEntity.PaymentType) =
        PaymentHistoryItemEntity(
            datePay = dateTimeZoneDataMapper.mapDateTime(item.datePay),
            sum = item.sum.toDouble() / 100,
            transactionId = item.transactionId,
            paymentType = type,
            status = item.status
        )
}
