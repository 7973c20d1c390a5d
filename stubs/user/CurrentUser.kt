// Stand-in for part of the chat SDK, which is not served here; written from the calls of the SDK fragments in the app.
package user

import io.jaldafen.android.Carrot
import io.reactivex.Observable

/** The chat user, by the id given to Carrot.auth. */
class User(val id: String)

/** Emits the user given to Carrot.auth, or fails when no user was given. */
fun getCurrentUser(): Observable<User> = Observable.defer {
    val id = Carrot.userId
    if (id == null) Observable.error(IllegalStateException("Carrot.auth has not been called"))
    else Observable.just(User(id))
}
