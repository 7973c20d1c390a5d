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
          callDirection = resourceManager.getString(R.string.label_call_numbers_info, formatPhone(report.fromNumber), formatPhone(report.toNumber)),
          date = report.date.formatWithRuLocale("dd MMM"),
          time = report.date.toString("HH:mm:ss"),
          duration = resourceManager.getString(R.string.call_duration, report.sessionTime),
          callAddition = report.destinationTitle
      )

  /**
   * Incoming reports leave callAddition unset. Outgoing ones fill it with destinationTitle.
   */
  fun map(report: IncomingCallReportEntity) =
      CallReportModel(
          callDirection = resourceManager.getString(R.string.label_call_numbers_info, formatPhone(report.fromNumber), formatPhone(report.toNumber)),
          date = report.date.formatWithRuLocale("dd MMM"),
          time = report.date.toString("HH:mm:ss"),
          duration = resourceManager.getString(R.string.call_duration, report.sessionTime)
      )
}
