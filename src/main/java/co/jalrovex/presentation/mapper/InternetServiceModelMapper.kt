/*
 * Converts an internet service into the shared details screen model. The model has a service icon
 * on the primary color, the service title, and four rows in fixed order for the id, opening date,
 * closing date and PPPoE flag.
 */
package co.jalrovex.presentation.mapper

import co.jalrovex.core.mvp.ResourceManager
import co.jalrovex.domain.InternetServiceEntity
import co.jalrovex.formatWithRuLocale
import co.jalrovex.iks.R
import co.jalrovex.presentation.models.ReportDetails
import co.jalrovex.presentation.models.ReportDetailsModel
import javax.inject.Inject

class InternetServiceModelMapper @Inject constructor(private val resources: ResourceManager) {

  fun map(item: InternetServiceEntity): ReportDetailsModel {

    val blocks = listOf(
        ReportDetails.TariffDetailModel(
            title = resources.getString(R.string.number_id),
            description = item.id
        ),
        ReportDetails.TariffDetailModel(
            title = resources.getString(R.string.internet_service_open),
            description = item.dateFrom.formatWithRuLocale()
        ),
        ReportDetails.TariffDetailModel(
            title = resources.getString(R.string.internet_service_close),
            description = item.dateTo?.formatWithRuLocale() ?: resources.getString(R.string.dash)
        ),
        ReportDetails.TariffDetailModel(
            title = resources.getString(R.string.pppoe),
            description =
              if (item.isPPPoE) resources.getString(R.string.internet_service_yes)
              else resources.getString(R.string.internet_service_no)
        )
    )

    return ReportDetailsModel(
        icon = R.drawable.ic_service,
        iconBg = resources.getColor(R.color.colorPrimary),
        type = resources.getString(R.string.service),
        title = item.title,
        titleColor = resources.getColor(R.color.colorDark1),
        details = blocks
    )
  }
}
