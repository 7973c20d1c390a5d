/*
 * Maps a help-desk topic message to an outgoing or incoming chat model, chosen by its isOutgoing
 * flag, with dateFrom shown as HH:mm.
 */
package co.jalrovex.presentation.mapper

import co.jalrovex.domain.entities.helpdesk.HelpDeskTopicMessageEntity
import co.jalrovex.formatWithRuLocale
import co.jalrovex.presentation.models.appeals.MessageModel
import javax.inject.Inject

class AppealMessageModelMapper @Inject constructor() {

  fun map(message: HelpDeskTopicMessageEntity): MessageModel = when {
    message.isOutgoing -> MessageModel.Outgoing(message.id, message.body, message.dateFrom.formatWithRuLocale("HH:mm"))
    else -> MessageModel.Incoming(message.id, message.body, message.dateFrom.formatWithRuLocale("HH:mm"))
  }
}
