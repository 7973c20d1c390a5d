/*
 * Loads paged payment history for a contract from a Retrofit API, through one of two endpoints
 * that differ by payment type, and turns each network item into a domain entity tagged with that
 * type. Receipt PDFs are fetched as a byte stream by a shared helper. They are then copied either
 * into a content URI or into a cached file under the app's private downloads folder. A behaviour
 * relay holds one selected payment item, so a later read can pick it up if it was set first.
 */
package co.jalrovex.data.repository

import android.content.Context
import android.net.Uri

import co.jalrovex.data.network.PaginationNetworkModel
import co.jalrovex.data.network.PaymentHistoryItemNetworkModel
import co.jalrovex.data.network.api.PaymentHistoryApi
import co.jalrovex.data.network.mapper.PaymentHistoryItemEntityMapper
import co.jalrovex.domain.PaymentHistoryItemEntity
import co.jalrovex.domain.repository.PaymentHistoryRepository
import co.jalrovex.network.error.ApiError
import co.jalrovex.system.OutputStreamWriter

import com.jakewharton.rxrelay2.BehaviorRelay

import io.reactivex.Completable
import io.reactivex.Single

import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import retrofit2.Retrofit
import retrofit2.create

class PaymentHistoryDataRepository @Inject constructor(
    private val paymentHistoryItemEntityMapper: PaymentHistoryItemEntityMapper,
    private val outputStreamWriter: OutputStreamWriter,
    private val context: Context,
    retrofit: Retrofit
): PaymentHistoryRepository {

    private val api = retrofit.create<PaymentHistoryApi>()
    /**
     * Keeps only the latest item and replays it to each new subscriber, so a read after a set gets
     * that value at once.
     */
    private val paymentItemRelay: BehaviorRelay<PaymentHistoryItemEntity> = BehaviorRelay.create()

    override fun getSberbankPayments(
        contractId: Int,
        billing: String,
        year: Int,
        month: Int,
        pageSize: Int,
        page: Int
    ): Single<List<PaymentHistoryItemEntity>> {
        return api
            .getSberbankPaymentHistory(contractId, billing, year, month, pageSize, page)
            .mapToListEntity(page, PaymentHistoryItemEntity.PaymentType.SBERBANK)
    }

    override fun getPayOnlinePayments(
        contractId: Int,
        billing: String,
        year: Int,
        month: Int,
        pageSize: Int,
        page: Int
    ): Single<List<PaymentHistoryItemEntity>> {
        return api
            .getPayOnlinePaymentHistory(contractId, billing, year, month, pageSize, page)
            .mapToListEntity(page, PaymentHistoryItemEntity.PaymentType.PAY_ONLINE)
    }

    override fun downloadReceipt(
        contractId: Int,
        billing: String,
        transactionId: String,
        uri: Uri
    ): Completable {
        // The request runs blocking inside the source callable, and the URI is opened only after a
        // body stream exists. A null stream from the content resolver fails the Completable with
        // ApiError.
        return downloadReceiptSingle(contractId, billing, transactionId)
            .flatMapCompletable { inputStream ->
                Completable.fromCallable {
                    val outputStream = context.contentResolver.openOutputStream(uri)
                        ?: throw ApiError("")

                    writeFileToStream(inputStream, outputStream)
                }
            }
    }

    override fun downloadReceiptToInternalStorage(
        contractId: Int,
        billing: String,
        transactionId: String,
        fileName: String
    ): Single<File> {
        val downloadsDir = File(context.filesDir, "downloads")
            .also(File::mkdirs)

        val targetFile = File(downloadsDir, "$fileName.pdf")

        // An existing target counts as already downloaded and is returned without a network call.
        // For example, fileName "r1" maps to downloads/r1.pdf.
        if (targetFile.exists()) return Single.just(targetFile)

        // Bytes land in this temp file first, so the .pdf name only appears once the whole body is
        // written and the check above never sees a partial file.
        val tempFile = File(downloadsDir, "temp_$fileName")
            .also(File::createNewFile)

        return downloadReceiptSingle(
            contractId,
            billing,
            transactionId
        ).flatMap { inputStream ->
            Single.fromCallable {
                writeFileToStream(inputStream, tempFile.outputStream())

                // Overwrite is on, so the copy still succeeds if the target was created meanwhile.
                tempFile.copyTo(targetFile, true)
                tempFile.delete()

                targetFile
            }
        }.doOnDispose {
            // Disposing mid-download removes the partial temp file.
            tempFile.delete()
        }
    }

    override fun setSelectedPaymentItem(item: PaymentHistoryItemEntity) {
        paymentItemRelay.accept(item)
    }

    /**
     * Emits the current item if one was set, otherwise waits for the first accept; with none
     * before the timeout it fails with a TimeoutException.
     */
    override fun getSelectedPaymentItem(): Single<PaymentHistoryItemEntity> =
        paymentItemRelay.firstOrError()
            // Локально таймаут, чтобы если что не забыть поставить данные и данный метод вечно не повис
            .timeout(500, TimeUnit.MILLISECONDS)

    private fun downloadReceiptSingle(
        contractId: Int,
        billing: String,
        transactionId: String
    ): Single<InputStream> {
        // A missing response body fails the Single with ApiError instead of emitting null.
        return Single.fromCallable {
            api
                .getReceiptPdf(contractId, billing, transactionId)
                .execute()
                .body()
                ?.byteStream()
                ?: throw ApiError("")
        }
    }

    @Throws(IOException::class)
    private fun writeFileToStream(inputStream: InputStream, outputStream: OutputStream) {
        outputStreamWriter.writeToStream(inputStream, outputStream)
    }

    /**
     * Gives an empty list when the server reports a page number below the one asked for, e.g.
     * asking for page 3 and getting pageNumber 2. Otherwise every item is mapped with the given
     * payment type.
     */
    private fun Single<PaginationNetworkModel<PaymentHistoryItemNetworkModel>>.mapToListEntity(
        page: Int,
        type: PaymentHistoryItemEntity.PaymentType
    ): Single<List<PaymentHistoryItemEntity>> {
        return this
            .map { model ->
                if (model.pageNumber < page) return@map listOf()

                model.items.map { item -> paymentHistoryItemEntityMapper.map(item, type) }
            }
    }
}
