/*
 * Stores incoming pop-up messages. For each message, image caching starts in the background using
 * the app id from the SDK settings. The pop-up is then saved to the store with status "PROCESS"
 * and emitted again unchanged.
 */
package io.jaldafen.android.domain.use_cases.popup

import store.PopUpStore
import store.SdkSettingsHolder
import io.jaldafen.android.data.db.popup.PopUpDbEntity
import io.jaldafen.android.data.network.wss_responses.PopUpMessage
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

private fun saveImages(popUpMessage: PopUpMessage): Observable<PopUpMessage> {
    return SdkSettingsHolder.instance.settings
        .flatMap { sdk ->
            PopUpImageSaver
                .saveImages(Single.just(popUpMessage), sdk.appId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .toObservable()
        }
}

// Starts caching the pop-up's images and stores the pop-up with status "PROCESS".
fun Observable<PopUpMessage>.saveNewPopUp(): Observable<PopUpMessage> {
    return Observable.defer {
        flatMap { popUpMessage ->
            saveImages(popUpMessage)
                .take(1)
                .subscribe({}, {})
            PopUpStore.savePopUp(PopUpDbEntity(
                popUpMessage.id,
                "PROCESS",
                popUpMessage.sourceJson,
                popUpMessage.expirationTime,
                popUpMessage.backgroundColor
            ))
            // Re-emits the same message without waiting for image caching to finish.
            Observable.just(popUpMessage)
        }
    }
}
