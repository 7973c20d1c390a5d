/*
 * Replaces every upstream emission with the pop-up store's expiration stream, discarding the
 * original values.
 */
package io.jaldafen.android.domain.use_cases.popup

import store.PopUpStore
import io.reactivex.Observable

fun <T> Observable<T>.expirationSubscribe(): Observable<String> {
    return Observable.defer {
        flatMap { PopUpStore.expirationObservable() }
    }
}
