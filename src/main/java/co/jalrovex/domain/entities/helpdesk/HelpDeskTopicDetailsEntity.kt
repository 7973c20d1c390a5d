/*
 * Holds a help-desk topic together with its full message list; dateClose is null when unset.
 */
package co.jalrovex.domain.entities.helpdesk

import org.joda.time.DateTime

data class HelpDeskTopicDetailsEntity(
    val id: Int,
    val title: String,
    val dateOpen: DateTime,
    val dateClose: DateTime?,
    val email: String,
    val messages: List<HelpDeskTopicMessageEntity>
)
