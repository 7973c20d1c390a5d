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

  /**
   * The order of the blocks is the display order: date, caller number, duration, direction, call
   * type, cost.
   */
  fun map(item: OutgoingCallReportEntity): ReportDetailsModel {
    val blocks = arrayListOf<ReportDetails.TariffDetailModel>().apply {
      // The call_date template takes the day and month first, then the time with seconds.
      add(
        ReportDetails.TariffDetailModel(
          key = resources.getString(R.string.date_and_time),
          value = String.format(
                  resources.getString(R.string.call_date),
                  item.date.formatWithRuLocale("dd MMM"),
                  item.date.toString("HH:mm:ss")
          )
        )
      )
      add(
        ReportDetails.TariffDetailModel(
          key = resources.getString(R.string.from_number),
          value = formatPhone(item.fromNumber)
        )
      )
      // sessionTime is shown as its raw string here, unlike the list mapper, which passes it
      // through the call_duration template.
      add(
        ReportDetails.TariffDetailModel(
          key = resources.getString(R.string.duration),
          value = "${item.sessionTime}"
        )
      )
      add(
        ReportDetails.TariffDetailModel(
          key = resources.getString(R.string.direction),
          value = item.destinationTitle
        )
      )
      add(
        ReportDetails.TariffDetailModel(
          key = resources.getString(R.string.call_type),
          value = item.serviceTitle
        )
      )
      add(
        ReportDetails.TariffDetailModel(
          key = resources.getString(R.string.cost),
          value = item.cost.toPrice()
        )
      )
    }

    return ReportDetailsModel(
        imageRes = R.drawable.ic_phone,
        iconTint = resources.getColor(R.color.colorPrimary),
        title = resources.getString(R.string.call_to_number),
        description = formatPhone(item.toNumber),
        titleColor = resources.getColor(R.color.colorDark1),
        blocks = blocks
    )
  }

  /**
   * Incoming calls carry no direction, type or cost, so only three blocks are built. The header
   * shows the caller where outgoing calls show the callee.
   */
  fun map(item: IncomingCallReportEntity): ReportDetailsModel {
    val blocks = arrayListOf<ReportDetails.TariffDetailModel>().apply {
      add(
          ReportDetails.TariffDetailModel(
              key = resources.getString(R.string.date_and_time),
              value = String.format(
                      resources.getString(R.string.call_date),
                      item.date.formatWithRuLocale("dd MMM"),
                      item.date.toString("HH:mm:ss")
              )
          )
      )
      // This row shows the receiving number, since the header already names the caller.
      add(
          ReportDetails.TariffDetailModel(
              key = resources.getString(R.string.call_to_number),
              value = formatPhone(item.toNumber)
          )
      )
      add(
          ReportDetails.TariffDetailModel(
              key = resources.getString(R.string.duration),
              value = "${item.sessionTime}"
          )
      )
    }

    return ReportDetailsModel(
        imageRes = R.drawable.ic_phone,
        iconTint = resources.getColor(R.color.colorPrimary),
        title = resources.getString(R.string.call_from_number),
        description = formatPhone(item.fromNumber),
        titleColor = resources.getColor(R.color.colorDark1),
        blocks = blocks
    )
  }
}
