/*
 * Declares payment history for a contract: two paged monthly lists from different sources, a slot
 * for one selected item, and receipt downloads either to a Uri or to a named file in internal
 * storage.
 */
package co.jalrovex.domain.repository

import android.net.Uri
import co.jalrovex.domain.PaymentHistoryItemEntity
import io.reactivex.Completable
import io.reactivex.Single
import java.io.File

interface PaymentHistoryRepository {

    fun setSelectedPaymentItem(item: PaymentHistoryItemEntity)

    /**
     * The selected item is read back as a Single, not through an Observable as in the other
     * selection slots in this package.
     */
    fun getSelectedPaymentItem(): Single<PaymentHistoryItemEntity>

    fun getPayOnlinePayments(contractId: Int,
                             billing: String,
                             year: Int,
                             month: Int,
                             pageSize: Int,
                             page: Int): Single<List<PaymentHistoryItemEntity>>

    fun getSberbankPayments(contractId: Int,
                            billing: String,
                            year: Int,
                            month: Int,
                            pageSize: Int,
                            page: Int): Single<List<PaymentHistoryItemEntity>>

    /**
     * Completes without a value because the output goes to the given Uri; the internal-storage
     * variant returns the File instead.
     */
    fun downloadReceipt(contractId: Int, billing: String, transactionId: String, uri: Uri): Completable

    fun downloadReceiptToInternalStorage(contractId: Int,
                                         billing: String,
                                         transactionId: String,
                                         fileName: String): Single<File>
}
