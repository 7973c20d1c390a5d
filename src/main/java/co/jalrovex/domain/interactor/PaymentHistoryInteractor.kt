/*
 * Fetches paged payment history, downloads receipts and holds the payment item chosen for detail,
 * with each remote request scoped to the selected contract. Remote calls go through
 * contractRepository.makeRequestWithSelectedContract, whose lambda receives the contract id and
 * billing value and returns the Single handed back to the caller. The chosen item lives in
 * paymentHistoryRepository, so setSelectedPaymentItem has to run before getSelectedPaymentItem can
 * return it.
 */
package co.jalrovex.domain.interactor

import android.net.Uri
import co.jalrovex.domain.PaymentHistoryItemEntity
import co.jalrovex.domain.PaymentHistoryItemEntity.PaymentType
import co.jalrovex.domain.repository.ContractRepository
import co.jalrovex.domain.repository.PaymentHistoryRepository
import io.reactivex.Single
import java.io.File
import javax.inject.Inject

class PaymentHistoryInteractor @Inject constructor(
    private val contractRepository: ContractRepository,
    private val paymentHistoryRepository: PaymentHistoryRepository
) {

    fun getPaymentHistory(
        year: Int,
        month: Int,
        pageSize: Int,
        page: Int,
        type: PaymentType
    ): Single<List<PaymentHistoryItemEntity>> {
        return contractRepository.makeRequestWithSelectedContract { contractId, billing ->
            if (type == PaymentType.SBERBANK) {
                paymentHistoryRepository.getSberbankPayments(contractId, billing, year, month, pageSize, page)
            } else {
                paymentHistoryRepository.getPayOnlinePayments(contractId, billing, year, month, pageSize, page)
            }
        }
    }

    fun downloadReceipt(transactionId: String, uri: Uri): Single<Boolean> {
        // The repository download completes without a value, so toSingleDefault turns success into
        // true; a failure still arrives as an error, never as false.
        return contractRepository.makeRequestWithSelectedContract { contractId, billing ->
            paymentHistoryRepository.downloadReceipt(contractId, billing, transactionId, uri)
                .toSingleDefault(true)
        }
    }

    fun downloadToInternalStorage(transactionId: String, fileName: String): Single<File> {
        return contractRepository.makeRequestWithSelectedContract { contractId, billing ->
            paymentHistoryRepository.downloadReceiptToInternalStorage(contractId, billing, transactionId, fileName)
        }
    }

    fun setSelectedPaymentItem(item: PaymentHistoryItemEntity) = paymentHistoryRepository.setSelectedPaymentItem(item)

    fun getSelectedPaymentItem(): Single<PaymentHistoryItemEntity> = paymentHistoryRepository.getSelectedPaymentItem()
}
