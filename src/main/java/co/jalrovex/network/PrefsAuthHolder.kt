/*
 * Keeps the auth token in private shared preferences and exposes whether a token exists as a
 * read-only stream. The stream starts from the token stored at construction and replays the latest
 * state to new subscribers.
 */
package co.jalrovex.network

import android.content.Context
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import javax.inject.Inject

class PrefsAuthHolder @Inject constructor(
    private val context: Context
) : AuthHolder {

    private val authSubject: BehaviorRelay<Boolean> = BehaviorRelay.createDefault(getToken() != null)

    override fun getAuthObservable(): Observable<Boolean> = authSubject.hide()

    override fun getToken(): String? = context
        .getSharedPreferences(AUTH_DATA, Context.MODE_PRIVATE)
        .getString(KEY_TOKEN, null)

    override fun setToken(value: String?) {
        context
            .getSharedPreferences(AUTH_DATA, Context.MODE_PRIVATE)
            .edit()
            .putString(KEY_TOKEN, value)
            .apply()

        // apply() updates the in-memory preferences at once, so a subscriber that calls getToken
        // on this signal already reads the new value.
        if (value == null) authSubject.accept(false) else authSubject.accept(true)
    }

    companion object {
        const val AUTH_DATA = "auth_data"
        const val KEY_TOKEN = "token"
    }
}
