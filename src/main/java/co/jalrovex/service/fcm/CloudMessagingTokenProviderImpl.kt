/*
 * Wraps the Firebase Messaging token request in an RxJava Single. A failed task emits an empty
 * string rather than an error, and so does an exception thrown while starting the request. Callers
 * therefore need to treat "" as having no token.
 */
package co.jalrovex.service.fcm

import com.google.firebase.messaging.FirebaseMessaging
import io.reactivex.Single
import toothpick.InjectConstructor

@InjectConstructor
class CloudMessagingTokenProviderImpl : CloudMessagingTokenProvider {
    override fun getToken(): Single<String> = Single.fromPublisher { subscriber ->
        try {
            FirebaseMessaging.getInstance().token
                .addOnCompleteListener { task ->
                    if (!task.isSuccessful) {
                        subscriber.onNext("")
                        subscriber.onComplete()
                        return@addOnCompleteListener
                    }

                    val token = task.result!!
                    subscriber.onNext(token)
                    subscriber.onComplete()
                }
        } catch (e: Exception) {
            subscriber.onNext("")
            subscriber.onComplete()
        }
    }
}
