/*
 * Declares call-report queries for a contract: its phone numbers, then incoming and outgoing calls
 * for a list of those numbers in a given year and month. Both call queries are also bounded by
 * startDaySelect and endDaySelect and paged. Three selection slots, one phone, one incoming report
 * and one outgoing report, each pair a setter with an Observable of the same type.
 */
package co.jalrovex.domain.repository

import co.jalrovex.domain.IncomingCallReportEntity
import co.jalrovex.domain.OutgoingCallReportEntity
import co.jalrovex.domain.PhoneNumberEntity
import io.reactivex.Observable
import io.reactivex.Single

interface CallReportRepository {

    fun getPhoneNumbers(contractId: Int, billing: String): Single<List<PhoneNumberEntity>>

    /**
     * Paging is by numbersOnPage and numPage; numbers is a list of Strings, not PhoneNumberEntity
     * items.
     */
    fun getIncomingCalls(contractId: Int,
                         billing: String,
                         numbers: List<String>,
                         year: Int,
                         month: Int,
                         startDaySelect: Int,
                         endDaySelect: Int,
                         numbersOnPage: Int,
                         numPage: Int): Single<List<IncomingCallReportEntity>>

    /**
     * Takes the same filters and paging as getIncomingCalls, plus a paid flag.
     */
    fun getOutgoingCalls(contractId: Int,
                         billing: String,
                         numbers: List<String>,
                         year: Int,
                         month: Int,
                         startDaySelect: Int,
                         endDaySelect: Int,
                         paid: Boolean,
                         numbersOnPage: Int,
                         numPage: Int): Single<List<OutgoingCallReportEntity>>

    fun getPhoneObservable(): Observable<PhoneNumberEntity>
    fun setPhoneNumber(phone: PhoneNumberEntity)

    fun getIncomingCallReportObservable(): Observable<IncomingCallReportEntity>
    fun setSelectedIncomingCall(report: IncomingCallReportEntity)

    fun getOutgoingCallReportObservable(): Observable<OutgoingCallReportEntity>
    fun setSelectedOutgoingCall(report: OutgoingCallReportEntity)
}
