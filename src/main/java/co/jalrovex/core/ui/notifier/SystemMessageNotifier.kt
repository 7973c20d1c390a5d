/*
 * Passes UI messages from any caller to the screen through two relays: popups go through
 * popupRelay to a PopupSubscriber, and local notifications go through notificationRelay to a
 * NotificationSubscriber. Senders push into a relay directly, and subscribe or
 * subscribeLocalNotification moves delivery onto the given scheduler. A PublishRelay keeps
 * nothing, so a message sent before a subscriber exists is never shown to it.
 */
package co.jalrovex.core.ui.notifier

import android.content.Context

import co.jalrovex.core.ui.NotificationBuilderEntity
import co.jalrovex.core.ui.PopupMessageUiEntity
import co.jalrovex.core.ui.PopupMessageUiEntity.AlertPopupMessage
import co.jalrovex.core.ui.PopupMessageUiEntity.DonePopupMessage
import co.jalrovex.core.ui.PopupMessageUiEntity.ErrorPopupMessage
import co.jalrovex.core.ui.PopupMessageUiEntity.InfoPopupMessage
import co.jalrovex.core.ui.notifier.subscriber.NotificationSubscriber
import co.jalrovex.core.ui.notifier.subscriber.PopupSubscriber

import com.jakewharton.rxrelay2.PublishRelay

import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable

class SystemMessageNotifier {

    private val popupRelay: PublishRelay<PopupMessageUiEntity> = PublishRelay.create()
    private val notificationRelay: PublishRelay<NotificationBuilderEntity> = PublishRelay.create()

    /**
     * The plain String overload wraps the text as an alert and passes no title, unlike alert,
     * which also forwards one.
     */
    fun sendPopup(message: String) = popupRelay.accept(AlertPopupMessage(message))

    fun done(message: String, title: String? = null) = sendPopup(DonePopupMessage(message, title))
    fun alert(message: String, title: String? = null) = sendPopup(AlertPopupMessage(message, title))
    fun error(message: String, title: String? = null) = sendPopup(ErrorPopupMessage(message, title))
    fun info(message: String, title: String? = null) = sendPopup(InfoPopupMessage(message, title))

    @Deprecated(message = "Use #done, #alert, #error, #info instead")
    fun sendPopup(message: PopupMessageUiEntity) {
        popupRelay.accept(message)
    }

    fun sendLocalNotification(notification: NotificationBuilderEntity) {
        notificationRelay.accept(notification)
    }

    /**
     * Each call adds another subscriber, so every popup is shown once per live Disposable; the
     * captured context stays held until that Disposable is disposed.
     */
    fun subscribe(scheduler: Scheduler, context: Context): Disposable =
        popupRelay
            .observeOn(scheduler)
            .subscribe(PopupSubscriber { context })

    fun subscribeLocalNotification(scheduler: Scheduler, context: Context): Disposable =
        notificationRelay
            .observeOn(scheduler)
            .subscribe(NotificationSubscriber { context })

}
