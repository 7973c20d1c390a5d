/*
 * Declares one Completable that signs in with a login and a password.
 */
package co.jalrovex.domain.repository

import io.reactivex.Completable

interface LoginRepository {
    fun login(login: String, password: String): Completable
}
