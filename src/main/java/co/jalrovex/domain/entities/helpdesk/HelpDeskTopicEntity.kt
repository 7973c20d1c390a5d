/*
 * Summarizes a help-desk topic by its latest message's date and text; closeDate may be null.
 */
package co.jalrovex.domain.entities.helpdesk

import org.joda.time.DateTime

data class HelpDeskTopicEntity(
    val id: Int,
    val title: String,
    val openDate: DateTime,
    val closeDate: DateTime?,
    val email: String,
    val lastMessageDate: DateTime,
    val lastMessageText: String
)
