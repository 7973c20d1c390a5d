/*
 * Builds the report-details card for one tariff period, with a star icon and the tariff title. The
 * rows compare the period's dates with today's local date to choose past or future labels. A start
 * row is always present. An end row appears only when dateTo is set; otherwise listOfNotNull drops
 * it.
 */
package co.jalrovex.presentation.mapper

import co.jalrovex.core.mvp.ResourceManager
import co.jalrovex.domain.TariffHistoryEntity
import co.jalrovex.formatWithRuLocale
import co.jalrovex.iks.R
import co.jalrovex.presentation.models.ReportDetails
import co.jalrovex.presentation.models.ReportDetailsModel
import org.joda.time.LocalDate
import javax.inject.Inject

class TariffHistoryModelMapper @Inject constructor(
    private val resources: ResourceManager
) {

    @Suppress("DuplicatedCode")
    fun map(item: TariffHistoryEntity): ReportDetailsModel {
        return ReportDetailsModel(
            icon = R.drawable.ic_star_white,
            iconBg = resources.getColor(R.color.colorPrimary),
            type = resources.getString(R.string.tariff),
            title = item.title,
            titleColor = resources.getColor(R.color.colorDark1),
            details = listOfNotNull(
                ReportDetails.TariffDetailModel(
                    if (item.dateFrom.toLocalDate().isAfter(LocalDate.now())) {
                        // Only a start date strictly after today takes the future label. A period
                        // starting today counts as already started.
                        resources.getString(R.string.tariff_history_starts_in_future)
                    } else {
                        resources.getString(R.string.tariff_history_started)
                    },
                    item.dateFrom.formatWithRuLocale()
                ),
                item.dateTo?.let {
                    // An end date of today or later gets the future-end label, so a period ending
                    // today still reads as ending. An end date of yesterday reads as ended.
                    ReportDetails.TariffDetailModel(
                        if (it.toLocalDate().isAfter(LocalDate.now())
                            || it.toLocalDate().isEqual(LocalDate.now())) {
                            resources.getString(R.string.tariff_history_ends_in_future)
                        } else {
                            resources.getString(R.string.tariff_history_ended)
                        },
                        it.formatWithRuLocale()
                    )
                }
            )
        )
    }
}
