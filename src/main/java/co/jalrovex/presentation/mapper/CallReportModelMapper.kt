/*
 * Flattens outgoing and incoming call reports into one compact list-row model. Both numbers go
 * through formatPhone into a single label_call_numbers_info string. The date splits into a
 * day-month part and an HH:mm:ss time, and the duration is wrapped in the call_duration string.
 */
package co.jalrovex.presentation.mapper

import co.jalrovex.core.mvp.ResourceManager
import co.jalrovex.domain.IncomingCallReportEntity
import co.jalrovex.domain.OutgoingCallReportEntity
import co.jalrovex.formatPhone
import co.jalrovex.formatWithRuLocale
import co.jalrovex.iks.R
import co.jalrovex.presentation.models.CallReportModel
import javax.inject.Inject

class CallReportModelMapper @Inject constructor(private val resourceManager: ResourceManager) {

  fun map(report: OutgoingCallReportEntity) =
      CallReportModel(
          numbersInfo = resourceManager.getString(R.string.label_call_numbers_info, formatPhone(report.fromNumber), formatPhone(report.toNumber)),
          date = report.date.formatWithRuLocale("dd MMM"),
          time = report.date.toString("HH:mm:ss"),
          sessionTime = resourceManager.getString(R.string.call_duration, report.sessionTime),
          destinationTitle = report.destinationTitle
      )

  /**
   * Incoming reports leave destinationTitle unset. Outgoing ones fill it from the report.
   */
  fun map(report: IncomingCallReportEntity) =
      CallReportModel(
          numbersInfo = resourceManager.getString(R.string.label_call_numbers_info, formatPhone(report.fromNumber), formatPhone(report.toNumber)),
          date = report.date.formatWithRuLocale("dd MMM"),
          time = report.date.toString("HH:mm:ss"),
          sessionTime = resourceManager.getString(R.string.call_duration, report.sessionTime)
      )
}
