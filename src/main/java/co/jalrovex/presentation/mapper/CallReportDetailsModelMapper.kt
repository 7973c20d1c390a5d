/*
 * Converts outgoing and incoming call reports into a details screen model. Each model has a phone
 * icon on the primary color, a type label, the formatted number on the other end as its title, and
 * an ordered list of titled rows. Both overloads build the date and duration rows. The outgoing
 * one also adds rows for the caller number, direction, call type and cost, while the incoming one
 * adds only the dialed number.
 */
package co.jalrovex.presentation.mapper

import co.jalrovex.core.mvp.ResourceManager
import co.jalrovex.core.ui.toPrice
import co.jalrovex.domain.IncomingCallReportEntity
import co.jalrovex.domain.OutgoingCallReportEntity
import co.jalrovex.formatPhone
import co.jalrovex.formatWithRuLocale
import co.jalrovex.iks.R
import co.jalrovex.presentation.models.ReportDetails
import co.jalrovex.presentation.models.ReportDetailsModel
import javax.inject.Inject

class CallReportDetailsModelMapper @Inject constructor(private val resources: ResourceManager) {

  fun map(item: OutgoingCallReportEntity): ReportDetailsModel {
    val blocks = arrayListOf<ReportDetails.TariffDetailModel>().apply {
      add(
        ReportDetails.TariffDetailModel(
          title = resources.getString(R.string.date_and_time),
          description = String.format(
                  resources.getString(R.string.call_date),
                  item.date.formatWithRuLocale("dd MMM"),
                  item.date.toString("HH:mm:ss")
          )
        )
      )
      add(
        ReportDetails.TariffDetailModel(
          title = resources.getString(R.string.from_number),
          description = formatPhone(item.fromNumber)
        )
      )
      add(
        ReportDetails.TariffDetailModel(
          title = resources.getString(R.string.duration),
          description = "${item.sessionTime}"
        )
      )
      add(
        ReportDetails.TariffDetailModel(
          title = resources.getString(R.string.direction),
          description = item.destinationTitle
        )
      )
      add(
        ReportDetails.TariffDetailModel(
          title = resources.getString(R.string.call_type),
          description = item.serviceTitle
        )
      )
      add(
        ReportDetails.TariffDetailModel(
          title = resources.getString(R.string.cost),
          description = item.cost.toPrice()
        )
      )
    }

    // The title is the called number, while the caller number sits in the rows above.
    return ReportDetailsModel(
        icon = R.drawable.ic_phone,
        iconBg = resources.getColor(R.color.colorPrimary),
        type = resources.getString(R.string.call_to_number),
        title = formatPhone(item.toNumber),
        titleColor = resources.getColor(R.color.colorDark1),
        details = blocks
    )
  }

  /**
   * Only three rows are built here: date and time, dialed number and duration.
   */
  fun map(item: IncomingCallReportEntity): ReportDetailsModel {
    val blocks = arrayListOf<ReportDetails.TariffDetailModel>().apply {
      add(
          ReportDetails.TariffDetailModel(
              title = resources.getString(R.string.date_and_time),
              description = String.format(
                      resources.getString(R.string.call_date),
                      item.date.formatWithRuLocale("dd MMM"),
                      item.date.toString("HH:mm:ss")
              )
          )
      )
      // For incoming calls the dialed number is listed as a row and the caller becomes the title.
      add(
          ReportDetails.TariffDetailModel(
              title = resources.getString(R.string.call_to_number),
              description = formatPhone(item.toNumber)
          )
      )
      add(
          ReportDetails.TariffDetailModel(
              title = resources.getString(R.string.duration),
              description = "${item.sessionTime}"
          )
      )
    }

    return ReportDetailsModel(
        icon = R.drawable.ic_phone,
        iconBg = resources.getColor(R.color.colorPrimary),
        type = resources.getString(R.string.call_from_number),
        title = formatPhone(item.fromNumber),
        titleColor = resources.getColor(R.color.colorDark1),
        details = blocks
    )
  }
}
