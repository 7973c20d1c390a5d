package co.jalrovex.core.ui

/**
 * Abstract class for payload of messages
 *
 * @property type the type of message according to the [PopupMessageTypeUiEntity]
 * @property message the message
 * @property title an optional custom title
 */
sealed class PopupMessageUiEntity(
    val type : PopupMessageTypeUiEntity,
    val message : String,
    val title : String? = null
) {
    /**
     * Each subclass fixes its own type, so a message's class and type never disagree. Only message
     * and the optional title are chosen by callers; title defaults to null.
     */
    class AlertPopupMessage(message : String, title : String? = null) : PopupMessageUiEntity(PopupMessageTypeUiEntity.ALERT, message, title)

    class DonePopupMessage(message : String, title : String? = null) : PopupMessageUiEntity(PopupMessageTypeUiEntity.DONE, message, title)

    class ErrorPopupMessage(message : String, title : String? = null) : PopupMessageUiEntity(PopupMessageTypeUiEntity.ERROR, message, title)

    class InfoPopupMessage(message : String, title : String? = null) : PopupMessageUiEntity(PopupMessageTypeUiEntity.INFO, message, title)
}
