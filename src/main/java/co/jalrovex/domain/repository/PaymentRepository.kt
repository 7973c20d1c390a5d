/*
 * Declares payment settings fetched for a PaymentType and the creation of a payment of a given sum
 * and customer address for that type, which returns a String.
 */
package co.jalrovex.domain.repository

import co.jalrovex.domain.PaymentHistoryItemEntity
import co.jalrovex.domain.PaymentSettingsEntity
import io.reactivex.Single

interface PaymentRepository {

    fun getPaymentSettings(contractId: Int,
                           billing: String,
                           type: PaymentHistoryItemEntity.PaymentType): Single<PaymentSettingsEntity>

    fun createPayment(contractId: Int, billing: String, sum: Double, customerAddress: String, type: PaymentHistoryItemEntity.PaymentType): Single<String>
}
