/*
 * Declares the block cycle for one contract: read its status, block it over a LocalDate range from
 * dateFrom to dateTo, or unblock it. The commands are one-shot Rx types, and a Boolean stream is
 * declared for status updates.
 */
package co.jalrovex.domain.repository

import co.jalrovex.domain.entities.ContractBlockStatusEntity
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import org.joda.time.LocalDate

interface BlockContractRepository {
    fun getContractStatus(contractId: Int, billing: String): Single<ContractBlockStatusEntity>

    fun unblockContract(contractId: Int, billing: String): Completable

    fun blockContract(contractId: Int, billing: String, dateFrom: LocalDate, dateTo: LocalDate): Completable

    fun getContractBlockStatusUpdateObservable(): Observable<Boolean>
}
