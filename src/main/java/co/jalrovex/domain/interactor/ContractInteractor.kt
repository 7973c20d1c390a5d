/*
 * Gives callers above the repositories the operations on the selected contract: loading its
 * details and parameters, renaming it, editing contact phones and emails, and updating a birthday.
 * Nearly every call goes through ContractRepository's selected-contract helpers, which hand the
 * lambda a contract id and billing value, so this class keeps no record of which contract is
 * selected. getContractDetails is the one long-lived stream, rebuilt whenever the dashboard or
 * contract details signal an update. Adding or editing one contact reads the whole list, changes
 * one entry and writes the full list back.
 */
package co.jalrovex.domain.interactor

import co.jalrovex.isRawPhoneValid
import co.jalrovex.domain.ContactEmailEntity
import co.jalrovex.domain.ContactPhoneEntity
import co.jalrovex.domain.ContractDetailsEntity
import co.jalrovex.domain.ContractParamsEntity
import co.jalrovex.domain.SimpleState
import co.jalrovex.domain.repository.ContractRepository
import co.jalrovex.domain.repository.DashboardRepository
import co.jalrovex.network.error.InputError
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import javax.inject.Inject
import org.joda.time.LocalDate

class ContractInteractor @Inject constructor(
        private val contractRepository: ContractRepository,
        private val dashboardRepository: DashboardRepository) {

    fun contractDetailsUpdateObservable(): Observable<Boolean> {
        return contractRepository.contractDetailsUpdateObservable()
    }

    fun getContractDetails(): Observable<SimpleState<ContractDetailsEntity>> {
        // combineLatest emits nothing until both update streams have emitted once, then emits on
        // every later signal from either; the values are dropped because only the timing matters.
        return Observable.combineLatest(dashboardRepository.dashboardUpdateObservable(),
                                        contractRepository.contractDetailsUpdateObservable(),
                                        BiFunction { _, _ -> true })
                .switchMap {
                    // Single.zip waits for both params and dashboard, fetched with the same
                    // contract id and billing, and fails if either fails, before building one
                    // ContractDetailsEntity.
                    contractRepository.flatMapSelectedContractDetails { contract ->
                        Single.zip(contractRepository.getContractParams(contract.id,
                                                                        contract.billing),
                                   dashboardRepository.getDashboard(contract.id,
                                                                    contract.billing),
                                   BiFunction { params, dashboard ->
                                       ContractDetailsEntity(
                                               params,
                                               dashboard,
                                               contract)
                                   })
                    }
                }
    }

    fun getContractParams(forceRefresh: Boolean): Single<ContractParamsEntity> {
        return contractRepository.makeRequestWithSelectedContract { contractId, billing ->
            contractRepository.getContractParams(contractId, billing, forceRefresh)
        }
    }

    fun getContractName(): Single<String> {
        return contractRepository.makeRequestWithSelectedContract { contractId, billing ->
            contractRepository.getContractFullName(contractId, billing)
        }
    }


    fun setContractName(name: String): Completable {
        // Blank names, including whitespace-only ones, fail with InputError before any request is
        // made.
        if (name.isBlank()) return Completable.error(InputError())
        // The update Completable is turned into a Single of true to fit the lambda, and
        // ignoreElement turns the result back into a Completable.
        return contractRepository.makeRequestWithSelectedContract { contractId, billing ->
            contractRepository.updateContractFullName(contractId,
                                                      billing,
                                                      name).toSingleDefault(true)
        }.ignoreElement()
    }

    /**
     * forceRefresh defaults to true here, while the add methods below pass false.
     */
    fun getContractContactPhones(forceRefresh: Boolean = true): Single<List<ContactPhoneEntity>> {
        return contractRepository.makeRequestWithSelectedContract { contractId, billing ->
            contractRepository.getContractContactPhones(contractId, billing, forceRefresh)
        }
    }


    fun updateContractContactPhones(phones: List<ContactPhoneEntity>): Single<List<ContactPhoneEntity>> {
        return contractRepository.makeRequestWithSelectedContract { contractId, billing ->
            contractRepository.updateContractContactPhones(contractId, billing, phones)
        }
    }

    fun getContractContactEmails(forceRefresh: Boolean = true): Single<List<ContactEmailEntity>> {
        return contractRepository.makeRequestWithSelectedContract { contractId, billing ->
            contractRepository.getContractContactEmails(contractId, billing, forceRefresh)
        }
    }


    fun updateContractContactEmails(emails: List<ContactEmailEntity>): Single<List<ContactEmailEntity>> {
        return contractRepository.makeRequestWithSelectedContract { contractId, billing ->
            contractRepository.updateContractContactEmails(contractId, billing, emails)
        }
    }

    fun addContractContactPhone(rawPhone: String,
                                comment: String,
                                phoneToUpdateIndex: Int): Completable {
        // An invalid raw number fails with InputError before the current list is read.
        if (!isRawPhoneValid(rawPhone)) return Completable.error(InputError())
        return getContractContactPhones(false)
                .map {
                    val phones = it.toMutableList()
                    // An index inside the list replaces that entry and any other index, including
                    // -1, appends; with two phones, index 1 replaces the second and index 2 adds a
                    // third.
                    if (phoneToUpdateIndex >= 0 && phoneToUpdateIndex < phones.size) {
                        phones[phoneToUpdateIndex] = ContactPhoneEntity(rawPhone, comment)
                    } else {
                        phones.add(ContactPhoneEntity(rawPhone, comment))
                    }
                    return@map phones
                }.flatMapCompletable {
                    updateContractContactPhones(it).ignoreElement()
                }
    }

    fun addContractContactEmail(email: String,
                                comment: String,
                                emailToUpdateIndex: Int): Completable {
        // Only blankness is checked here, not the email's format.
        if (email.isBlank()) return Completable.error(InputError())
        return getContractContactEmails(false)
                .map {
                    val emails = it.toMutableList()
                    // Same rule as for phones: with an empty list, index 0 is out of range, so the
                    // email is appended.
                    if (emailToUpdateIndex >= 0 && emailToUpdateIndex < emails.size) {
                        emails[emailToUpdateIndex] = ContactEmailEntity(email, comment)
                    } else {
                        emails.add(ContactEmailEntity(email, comment))
                    }
                    return@map emails
                }.flatMapCompletable {
                    updateContractContactEmails(it).ignoreElement()
                }
    }

    fun updateBirthday(date: LocalDate): Completable {
        // As in setContractName, the Completable is wrapped as a Single and unwrapped again.
        return contractRepository.makeRequestWithSelectedContract { contractId, billing ->
            contractRepository.updateBirthday(contractId,
                                              billing,
                                              date).toSingleDefault(true)
        }.ignoreElement()
    }
}
