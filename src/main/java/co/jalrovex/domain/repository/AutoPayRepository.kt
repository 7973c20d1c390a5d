/*
 * Declares auto-payment calls for a contract identified by an Int id and a billing String: read
 * its parameters, create one from a sum, a day and an email, or cancel it, plus a Boolean update
 * stream and a method that signals updates.
 */
package co.jalrovex.domain.repository

import co.jalrovex.domain.AutoPayInfoEntity
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface AutoPayRepository {
    fun getAutoPayParams(contractId: Int, billing: String): Single<AutoPayInfoEntity>
    fun createAutoPay(contractId: Int, billing: String, sum: Double, day: Int, email: String): Single<String>
    fun cancelAutoPay(contractId: Int, billing: String): Completable
    fun autoPayUpdateObservable(): Observable<Boolean>
    fun onAutoPayInfoUpdated()
}
