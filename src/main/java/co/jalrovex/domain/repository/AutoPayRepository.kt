package co.jalrovex.domain.repository

import co.jalrovex.domain.AutoPayInfoEntity
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface AutoPayRepository {
    /**
     * The result type is nullable, so callers must handle a null AutoPayInfoEntity.
     */
    fun getAutoPayParams(contractId: Int, billing: String): Single<AutoPayInfoEntity?>
    /**
     * Only email may be null here; sum and day must always be supplied.
     */
    fun createAutoPay(contractId: Int, billing: String, sum: Double, day: Int, email: String?): Single<String>
    fun cancelAutoPay(contractId: Int, billing: String): Completable
    fun autoPayUpdateObservable(): Observable<Boolean>
    fun onAutoPayInfoUpdated()
}
