/*
 * Declares one Completable that changes a contract's password from an old value to a new one.
 */
package co.jalrovex.domain.repository

import io.reactivex.Completable

interface ChangePasswordRepository {

    fun changeContractPassword(contractId: Int, billing: String, oldPassword: String, newPassword: String): Completable
}
