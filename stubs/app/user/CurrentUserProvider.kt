// Stand-in for part of the chat SDK, which is not served here; written from the calls of the SDK fragments in the app.
package app.user

import io.reactivex.Observable
import user.User

object CurrentUserProvider {
    /** Emits the current user for each item of [trigger]. */
    fun getCurrentUser(trigger: Observable<Boolean>): Observable<User> = trigger.flatMap { user.getCurrentUser() }
}
