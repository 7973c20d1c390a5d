/*
 * Shows each PopupMessageUiEntity as a popup, choosing the Popup function by the message type and
 * passing the text, title and a freshly provided context.
 */
package co.jalrovex.core.ui.notifier.subscriber

import android.content.Context

import co.jalrovex.core.ui.PopupMessageTypeUiEntity
import co.jalrovex.core.ui.PopupMessageUiEntity
import co.jalrovex.core.ui.popup.Popup

import io.reactivex.functions.Consumer

class PopupSubscriber(private val contextProvider: () -> Context)
    : Consumer<PopupMessageUiEntity> {

    /**
     * The when is an expression over the enum, so adding a type breaks compilation here until it
     * is handled.
     */
    override fun accept(t: PopupMessageUiEntity) = when (t.type) {
        PopupMessageTypeUiEntity.ALERT -> Popup.alert(contextProvider(), t.message, t.title)
        PopupMessageTypeUiEntity.DONE -> Popup.done(contextProvider(), t.message, t.title)
        PopupMessageTypeUiEntity.ERROR -> Popup.error(contextProvider(), t.message, t.title)
        PopupMessageTypeUiEntity.INFO -> Popup.info(contextProvider(), t.message, t.title)
    }
}
