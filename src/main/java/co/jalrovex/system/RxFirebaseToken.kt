/*
 * Wraps the Firebase Messaging token fetch in an RxJava Single that emits one string and completes
 * from the task listener. A failed task, or an exception thrown while starting the fetch, is
 * turned into an empty string instead of an error.
 */
package co.jalrovex.system

import com.google.firebase.messaging.FirebaseMessaging

import io.reactivex.Single

import org.reactivestreams.Publisher

fun firebaseToken(): Single<String> {

    return Single.fromPublisher<String>(
        Publisher { subscriber ->
            try {
                FirebaseMessaging.getInstance().token
                    .addOnCompleteListener { task ->
                        if (!task.isSuccessful) {
                            subscriber.onNext("")
                            subscriber.onComplete()
                            return@addOnCompleteListener
                        }
                        val token: String = task.result
                        subscriber.onNext(token)
                        subscriber.onComplete()
                    }
            } catch (e: Exception) {
                subscriber.onNext("")
                subscriber.onComplete()
            }
        }
    )
}
