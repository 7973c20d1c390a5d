/*
 * Builds the report-details card for a phone number. The card has a phone icon on the primary
 * color, the formatted number as title, and connect and disconnect rows whose dates are rendered
 * with the Ru-locale formatter.
 */
package co.jalrovex.presentation.mapper

import co.jalrovex.core.mvp.ResourceManager
import co.jalrovex.domain.PhoneNumberEntity
import co.jalrovex.formatPhone
import co.jalrovex.formatWithRuLocale
import co.jalrovex.iks.R
import co.jalrovex.presentation.models.ReportDetails
import co.jalrovex.presentation.models.ReportDetailsModel
import javax.inject.Inject

class NumberReportModelMapper @Inject constructor(
    private val resources: ResourceManager
) {

    /**
     * dateFrom is always formatted, while a null dateTo is shown as the dash string. The details
     * list therefore always holds exactly two rows.
     */
    fun map(item: PhoneNumberEntity): ReportDetailsModel {
        return ReportDetailsModel(
            icon = R.drawable.ic_phone,
            iconBg = resources.getColor(R.color.colorPrimary),
            type = resources.getString(R.string.number),
            title = item.number.formatPhone(),
            titleColor = resources.getColor(R.color.colorDark1),
            details = listOf(
                ReportDetails.TariffDetailModel(
                    resources.getString(R.string.connect),
                    item.dateFrom.formatWithRuLocale()
                ),
                ReportDetails.TariffDetailModel(
                    resources.getString(R.string.disconnect),
                    item.dateTo?.formatWithRuLocale() ?: resources.getString(R.string.dash)
                )
            )
        )
    }
}
