/*
 * Builds the report-details card for one internet traffic session: a service icon on the primary
 * color, the session title in dark, then five labelled rows in display order. Session start and
 * end go through the call_date format string, which receives the Ru-locale date first and the
 * HH:mm:ss time second. A missing duration falls back to a dash, and both byte counts are rendered
 * with toDataUnits.
 */
package co.jalrovex.presentation.mapper

import co.jalrovex.core.mvp.ResourceManager
import co.jalrovex.domain.TrafficEntity
import co.jalrovex.formatWithRuLocale
import co.jalrovex.iks.R
import co.jalrovex.presentation.models.ReportDetails
import co.jalrovex.presentation.models.ReportDetailsModel
import co.jalrovex.toDataUnits
import javax.inject.Inject

class InternetTrafficModelMapper @Inject constructor(
    private val resources: ResourceManager
) {

    /**
     * Each call builds a new model with exactly five detail rows: start, end, duration, input
     * traffic and output traffic. Every label comes from the resource manager.
     */
    fun map(item: TrafficEntity): ReportDetailsModel {
        return ReportDetailsModel(
            icon = R.drawable.ic_service,
            iconBg = resources.getColor(R.color.colorPrimary),
            type = resources.getString(R.string.service),
            title = item.title,
            titleColor = resources.getColor(R.color.colorDark1),
            details = listOf(
                ReportDetails.TariffDetailModel(
                    resources.getString(R.string.start_session),
                    String.format(resources.getString(R.string.call_date), item.dateFrom.formatWithRuLocale(), item.dateFrom.toString("HH:mm:ss"))
                ),
                ReportDetails.TariffDetailModel(
                    resources.getString(R.string.end_session),
                    String.format(resources.getString(R.string.call_date), item.dateTo.formatWithRuLocale(), item.dateTo.toString("HH:mm:ss"))
                ),
                ReportDetails.TariffDetailModel(
                    resources.getString(R.string.duration),
                    item.length ?: resources.getString(R.string.dash)
                ),
                ReportDetails.TariffDetailModel(
                    resources.getString(R.string.input_traffic),
                    item.incomeByte.toDataUnits()
                ),
                ReportDetails.TariffDetailModel(
                    resources.getString(R.string.output_traffic),
                    item.outcomeByte.toDataUnits()
                )
            )
        )
    }
}
