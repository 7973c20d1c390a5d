/*
 * Builds the list-row model for a help-desk topic. The status becomes a colored span that reads
 * closed when the topic has a close date and opened otherwise. The last message time is rendered
 * relative to the current day.
 */
package co.jalrovex.presentation.mapper

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import co.jalrovex.core.mvp.ResourceManager
import co.jalrovex.domain.entities.helpdesk.HelpDeskTopicEntity
import co.jalrovex.formatWithRuLocale
import co.jalrovex.iks.R
import co.jalrovex.presentation.models.appeals.AppealModel
import javax.inject.Inject
import org.joda.time.DateTime
import org.joda.time.LocalDate

class AppealModelMapper @Inject constructor(private val resourceManager: ResourceManager) {

  fun map(topic: HelpDeskTopicEntity) =
      AppealModel(
          id = topic.id,
          name = topic.title,
          status = formatStatus(topic.closeDate != null),
          lastMessage = topic.lastMessageText,
          lastMessageTime = formatDate(topic.lastMessageDate)
      )

  /**
   * Resolved on first use, then reused for every topic this mapper formats.
   */
  private val openedStatusColor by lazy {
    resourceManager.getColor(R.color.colorGreenDark)
  }

  private val closedStatusColor by lazy {
    Color.parseColor("#808080")
  }

  private fun formatStatus(isClosed: Boolean): CharSequence {
    val statusText = if (isClosed) {
      resourceManager.getString(R.string.label_appeals_status_closed)
    } else {
      resourceManager.getString(R.string.label_appeals_status_opened)
    }
    val span = SpannableString(statusText)
    val color = if (isClosed) closedStatusColor else openedStatusColor
    span.setSpan(ForegroundColorSpan(color), 0, span.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    return span
  }

  /**
   * Branches are checked in order, so today and yesterday win over the same-year case. For
   * example, a message from earlier this year reads as day, abbreviated month and time, while one
   * from a past year also shows the year.
   */
  private fun formatDate(date: DateTime) = when {
    date.toLocalDate().isEqual(LocalDate.now()) ->
      "${resourceManager.getString(R.string.label_date_today)} \u0432 ${date.formatWithRuLocale("HH:mm")}"
    date.toLocalDate().isEqual(LocalDate.now().minusDays(1)) ->
      "${resourceManager.getString(R.string.label_date_yesterday)} \u0432 ${date.formatWithRuLocale("HH:mm")}"
    date.toLocalDate().year == LocalDate.now().year ->
      date.formatWithRuLocale("d MMM '\u0432' HH:mm").replace(".", "")
    else -> date.formatWithRuLocale("d MMM yyyy '\u0432' HH:mm").replace(".", "")
  }
}
