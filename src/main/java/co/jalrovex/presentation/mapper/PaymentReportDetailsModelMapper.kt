/*
 * Builds the report-details card for one payment, where the payment type decides the colors.
 * SBERBANK payments get a dark green icon background and a title colored by the sign of the sum;
 * others get the primary background and a dark title. Detail rows are gathered with listOfNotNull,
 * so the status row appears only when a status exists. The download and open receipt buttons
 * appear only for PAY_ONLINE payments. The status color comes from PaymentStatusModelMapper, which
 * the history list also uses.
 */
package co.jalrovex.presentation.mapper

import co.jalrovex.core.mvp.ResourceManager
import co.jalrovex.core.ui.toPrice
import co.jalrovex.domain.PaymentHistoryItemEntity
import co.jalrovex.domain.PaymentHistoryItemEntity.PaymentType
import co.jalrovex.formatWithRuLocale
import co.jalrovex.iks.R
import co.jalrovex.presentation.models.ReportDetails
import co.jalrovex.presentation.models.ReportDetailsModel
import javax.inject.Inject

class PaymentReportDetailsModelMapper @Inject constructor(
    private val resourceManager: ResourceManager,
    private val paymentStatusModelMapper: PaymentStatusModelMapper
) {

    fun map(
        report: PaymentHistoryItemEntity
    ): ReportDetailsModel {
        return ReportDetailsModel(
            icon = R.drawable.ic_rouble,
            iconBg = resourceManager.getColor(if (report.paymentType == PaymentType.SBERBANK) R.color.colorGreenDark else R.color.colorPrimary),
            type = resourceManager.getString(R.string.sum),
            title = report.sum.toPrice(),
            titleColor = when {
                // Only SBERBANK payments color the title by sign: a sum of -500 gives dark red,
                // 500 gives dark green, and 0 reaches the else branch and stays dark.
                report.paymentType != PaymentType.SBERBANK ->
                    resourceManager.getColor(R.color.colorDark1)
                report.sum < 0 ->
                    resourceManager.getColor(R.color.colorSystemRedDark)
                report.sum > 0 ->
                    resourceManager.getColor(R.color.colorGreenDark)
                else ->
                    resourceManager.getColor(R.color.colorDark1)
            },
            details = listOfNotNull(
                report.status?.let {
                    // The status text is shown as is; only its color is taken from mapStatus.
                    ReportDetails.StatusDetailModel(
                        resourceManager.getString(R.string.status),
                        it,
                        paymentStatusModelMapper.mapStatus(it).color
                    )
                },
                ReportDetails.TariffDetailModel(
                    resourceManager.getString(R.string.date),
                    report.datePay.formatWithRuLocale()
                ),
                ReportDetails.TariffDetailModel(
                    resourceManager.getString(R.string.transaction_number),
                    report.transactionId
                ),
                ReportDetails.DownloadFileModel(
                    resourceManager.getString(R.string.button_download_receipt),
                    R.drawable.ic_download
                ).takeIf {
                    // takeIf yields null for any other type, and listOfNotNull drops it. The rows
                    // keep the order status, date, transaction number, then the two receipt
                    // buttons.
                    report.paymentType == PaymentType.PAY_ONLINE
                },
                ReportDetails.OpenFileModel(
                    resourceManager.getString(R.string.button_open_receipt),
                    R.drawable.ic_link
                ).takeIf {
                    report.paymentType == PaymentType.PAY_ONLINE
                }
            )
        )
    }
}
