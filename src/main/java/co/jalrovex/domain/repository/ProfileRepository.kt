/*
 * Declares session and profile calls: logout, push token registration and removal, the push
 * receive state, and a nullable user name.
 */
package co.jalrovex.domain.repository

import io.reactivex.Completable

interface ProfileRepository {

    fun logout(): Completable

    fun registerPushToken(): Completable

    fun unregisterPushToken(): Completable

    fun getPushNotificationReceiveState(): Boolean

    fun setUserName(name: String?)

    fun getUserName(): String?
}
