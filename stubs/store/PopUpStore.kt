// Stand-in for part of the chat SDK, which is not served here; written from the calls of the SDK fragments in the app.
package store

import io.jaldafen.android.data.db.popup.PopUpDbEntity
import io.reactivex.Observable
import java.util.Collections
import java.util.concurrent.TimeUnit

/** The pop-ups saved in memory, by id. */
object PopUpStore {

    private val popUps = Collections.synchronizedMap(LinkedHashMap<String, PopUpDbEntity>())

    fun savePopUp(popUp: PopUpDbEntity) {
        popUps[popUp.id] = popUp
    }

    /** Emits the id of each saved pop-up when its expiration time (seconds since the epoch) comes. */
    fun expirationObservable(): Observable<String> = Observable.defer {
        val now = System.currentTimeMillis()
        Observable.fromIterable(synchronized(popUps) { popUps.values.toList() })
            .flatMap { popUp ->
                Observable.timer((popUp.expirationTime * 1000 - now).coerceAtLeast(0), TimeUnit.MILLISECONDS)
                    .map { popUp.id }
            }
    }
}
