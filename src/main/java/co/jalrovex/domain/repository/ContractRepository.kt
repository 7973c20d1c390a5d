/*
 * Declares the central contract store: select a contract by id, observe the contract list and the
 * selected contract, each wrapped in SimpleState, and run requests against the selected contract.
 * Most other repositories take contractId and billing as separate arguments, and the helper
 * lambdas here receive that same (Int, String) pair or a whole ContractEntity. Name, contact
 * phones and emails, birthday, links and params are read or written per contract.
 */
package co.jalrovex.domain.repository

import co.jalrovex.domain.ContactEmailEntity
import co.jalrovex.domain.ContactPhoneEntity
import co.jalrovex.domain.ContractEntity
import co.jalrovex.domain.ContractParamsEntity
import co.jalrovex.domain.SimpleState
import co.jalrovex.domain.entities.FeatureState
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import org.joda.time.LocalDate

interface ContractRepository {
    fun onContractStateUpdate()

    fun selectContract(contractId: Int)

    /**
     * Returns a plain Single, while the flatMap variants return an Observable of SimpleState
     * values.
     */
    fun <T> makeRequestWithSelectedContract(request: (Int, String) -> Single<T>): Single<T>

    fun <T> flatMapSelectedContract(request: (Int, String) -> Single<T>): Observable<SimpleState<T>>

    fun getContractsUpdateObservable(): Observable<SimpleState<List<ContractEntity>>>

    fun selectedContractObservable(): Observable<SimpleState<ContractEntity>>

    fun <T> flatMapSelectedContractDetails(request: (ContractEntity) -> Single<T>): Observable<SimpleState<T>>

    /**
     * Unlike flatMapSelectedContractDetails, the request passed here returns an Observable rather
     * than a Single.
     */
    fun <T> flatMapSelectedContractFromObservable(request: (ContractEntity) -> Observable<T>): Observable<SimpleState<T>>

    fun getContractFullName(contractId: Int, billing: String): Single<String>

    fun updateContractFullName(contractId: Int, billing: String, name: String): Completable

    fun updateContractContactPhones(contractId: Int, billing: String, phones: List<ContactPhoneEntity>): Single<List<ContactPhoneEntity>>

    fun getContractContactPhones(contractId: Int, billing: String, forceRefresh: Boolean): Single<List<ContactPhoneEntity>>

    fun updateContractContactEmails(contractId: Int, billing: String, emails: List<ContactEmailEntity>): Single<List<ContactEmailEntity>>

    fun getContractContactEmails(contractId: Int, billing: String, forceRefresh: Boolean): Single<List<ContactEmailEntity>>

    fun closeLink(contractId: Int, billing: String, contractRemoveId: Int, billingRemove: String): Completable

    fun addLink(contractId: Int, billing: String, login: String, password: String): Completable

    fun contractDetailsUpdateObservable(): Observable<Boolean>

    fun updateBirthday(contractId: Int, billing: String, date: LocalDate): Completable

    /**
     * forceRefresh defaults to true here, while the contact phone and email getters require it to
     * be passed.
     */
    fun getContractParams(contractId: Int, billing: String, forceRefresh: Boolean = true): Single<ContractParamsEntity>

    fun getContractDesignFeatures(contractId: Int, billing: String): Single<List<FeatureState>>
}
