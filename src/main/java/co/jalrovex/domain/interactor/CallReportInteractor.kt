/*
 * Domain layer over CallReportRepository for call-history screens: it forwards paged outgoing and
 * incoming call queries unchanged, loads a contract's phone numbers and relays the currently
 * selected report. Selection works as a pair of calls, where a setter stores a report in the
 * repository and the matching observable reads it back from there. The only logic of its own is
 * the billing check in getPhoneNumbers.
 */
package co.jalrovex.domain.interactor

import co.jalrovex.domain.ContractEntity
import co.jalrovex.domain.IncomingCallReportEntity
import co.jalrovex.domain.OutgoingCallReportEntity
import co.jalrovex.domain.PhoneNumberEntity
import co.jalrovex.domain.error.NotSupportedBySelectedContract
import co.jalrovex.domain.repository.CallReportRepository
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

class CallReportInteractor @Inject constructor(
    private val callReportRepository: CallReportRepository
){
    /**
     * Arguments pass to the repository unchanged and in order, so any range or paging checks
     * happen there, not here.
     */
    fun getOutgoingCalls(
        contractId: Int,
        billing: String,
        numbers: List<String>,
        year: Int,
        month: Int,
        startDaySelect: Int,
        endDaySelect: Int,
        paid: Boolean,
        numbersOnPage: Int,
        numPage: Int
    ): Single<List<OutgoingCallReportEntity>> {
        return callReportRepository.getOutgoingCalls(
            contractId,
            billing,
            numbers,
            year,
            month,
            startDaySelect,
            endDaySelect,
            paid,
            numbersOnPage,
            numPage
        )
    }

    /**
     * Same as getOutgoingCalls, but without the paid flag.
     */
    fun getIncomingCalls(
        contractId: Int,
        billing: String,
        numbers: List<String>,
        year: Int,
        month: Int,
        startDaySelect: Int,
        endDaySelect: Int,
        numbersOnPage: Int,
        numPage: Int
    ): Single<List<IncomingCallReportEntity>> {
        return callReportRepository.getIncomingCalls(
            contractId,
            billing,
            numbers,
            year,
            month,
            startDaySelect,
            endDaySelect,
            numbersOnPage,
            numPage
        )
    }

    fun getPhoneNumbers(contract: ContractEntity): Single<List<PhoneNumberEntity>> {
        // Only billing "phone" reaches the repository; any other value, such as "internet", yields
        // a Single that fails with NotSupportedBySelectedContract without calling the repository.
        return when (contract.billing) {
            "phone" -> {
                return callReportRepository.getPhoneNumbers(
                    contract.id,
                    contract.billing
                )
            }
            else -> Single.error(NotSupportedBySelectedContract())
        }
    }

    /**
     * Pairs with selectedOutgoingCall, which reads the stored report back from the repository.
     */
    fun setSelectedOutgoingCall(report: OutgoingCallReportEntity) {
        callReportRepository.setSelectedOutgoingCall(report)
    }

    fun setSelectedIncomingCall(report: IncomingCallReportEntity) {
        callReportRepository.setSelectedIncomingCall(report)
    }

    fun selectedOutgoingCall(): Observable<OutgoingCallReportEntity> {
        return callReportRepository.getOutgoingCallReportObservable()
    }

    fun selectedIncomingCall(): Observable<IncomingCallReportEntity> {
        return callReportRepository.getIncomingCallReportObservable()
    }
}
