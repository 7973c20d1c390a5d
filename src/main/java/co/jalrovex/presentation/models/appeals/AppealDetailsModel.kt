/*
 * Holds a title plus an ordered message history for showing one appeal.
 */
package co.jalrovex.presentation.models.appeals

data class AppealDetailsModel(
    val title: String,
    val messages: List<MessageModel>  // история сообщений
)
