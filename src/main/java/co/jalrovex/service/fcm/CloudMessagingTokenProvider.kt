/*
 * Supplies the device's push-messaging token asynchronously as a Single.
 */
package co.jalrovex.service.fcm

import io.reactivex.Single

interface CloudMessagingTokenProvider {
    fun getToken(): Single<String>
}
