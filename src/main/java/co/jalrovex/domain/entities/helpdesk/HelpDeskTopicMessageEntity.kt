/*
 * Holds one help-desk topic message, with isOutgoing flagging its direction.
 */
package co.jalrovex.domain.entities.helpdesk

import org.joda.time.DateTime

data class HelpDeskTopicMessageEntity(
    val id: Int,
    val body: String,
    val dateFrom: DateTime,
    val isOutgoing: Boolean
)
