/*
 * Fetches call reports and phone numbers for a contract through a Retrofit-built API, and holds
 * the user's current selections for other screens to observe. Each fetch method turns its
 * arguments into the API's wire format. It then maps the response DTOs to domain entities with the
 * injected mappers. The selected phone and reports are kept in three BehaviorRelays. Setters write
 * to these relays, and the matching observable getters expose them read-only, so any subscriber
 * sees the latest value a setter pushed.
 */
package co.jalrovex.data.repository

import co.jalrovex.data.network.api.CallReportApi
import co.jalrovex.data.network.mapper.CallReportEntityDataMapper
import co.jalrovex.data.network.mapper.PhoneNumberEntityDataMapper
import co.jalrovex.domain.IncomingCallReportEntity
import co.jalrovex.domain.OutgoingCallReportEntity
import co.jalrovex.domain.PhoneNumberEntity
import co.jalrovex.domain.repository.CallReportRepository
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject
import retrofit2.Retrofit

class CallReportDataRepository @Inject constructor(
        private val callReportDataMapper: CallReportEntityDataMapper,
        private val phoneNumberDataMapper: PhoneNumberEntityDataMapper,
        retrofit: Retrofit
) : CallReportRepository {

    /**
     * Created once per repository instance from the injected Retrofit, and every fetch method
     * below goes through it.
     */
    private val api: CallReportApi = retrofit.create(CallReportApi::class.java)

    /**
     * Each relay keeps only its latest value and replays it to new subscribers, so a screen that
     * subscribes after a selection still receives it. The relays start empty, so subscribers get
     * nothing until the matching setter runs.
     */
    private val outgoingCallRelay = BehaviorRelay.create<OutgoingCallReportEntity>()
    private val incomingCallRelay = BehaviorRelay.create<IncomingCallReportEntity>()
    private val phoneRelay = BehaviorRelay.create<PhoneNumberEntity>()

    /**
     * hide() exposes the relay as a plain Observable, so consumers cannot push values into it and
     * only the setters write.
     */
    override fun getOutgoingCallReportObservable(): Observable<OutgoingCallReportEntity> =
        outgoingCallRelay.hide()

    override fun getIncomingCallReportObservable(): Observable<IncomingCallReportEntity> =
        incomingCallRelay.hide()

    override fun getPhoneObservable(): Observable<PhoneNumberEntity> =
        phoneRelay.hide()

    override fun setPhoneNumber(phone: PhoneNumberEntity) {
        phoneRelay.accept(phone)
    }


    override fun getOutgoingCalls(contractId: Int, billing: String, numbers: List<String>,
                                  year: Int, month: Int, startDaySelect: Int, endDaySelect: Int,
                                  paid: Boolean, numbersOnPage: Int, numPage: Int): Single<List<OutgoingCallReportEntity>> {
        // Numbers go to the API as one comma-joined string, so listOf("100", "200") becomes
        // "100,200". Year and month are sent as strings, and paid is sent as 1 or 0.
        val outgoingCalls = api.getOutgoingCalls(
                contractId, billing, numbers.joinToString(","),
                year.toString(), month.toString(), startDaySelect, endDaySelect,
                if (paid) 1 else 0, numbersOnPage, numPage
        )

        // A page number below the requested one means the requested page is past the end
        return outgoingCalls.map {
            if (it.pageNumber < numPage) emptyList() else it.items.map(callReportDataMapper::map)
        }
    }

    override fun getIncomingCalls( 	contractId: Int, billing: String, numbers: List<String>,
                                      year: Int, month: Int, startDaySelect: Int, endDaySelect: Int,
                                      numbersOnPage: Int,	numPage: Int): Single<List<IncomingCallReportEntity>> {
        val incomingCalls = api.getIncomingCalls(
                contractId, billing, numbers.joinToString(","),
                year.toString(), month.toString(), startDaySelect, endDaySelect,
                numbersOnPage, numPage
        )
        return incomingCalls.map {
            // Same page rule as the outgoing calls: asking for numPage 3 when the response reports
            // pageNumber 2 yields an empty list instead of the mapped items.
            if (it.pageNumber < numPage) emptyList() else it.items.map(callReportDataMapper::map)
        }
    }

    override fun getPhoneNumbers(contractId: Int, billing: String): Single<List<PhoneNumberEntity>> {
        val phoneNumber = api.getPhoneNumber(contractId, billing)
        return phoneNumber.map {
            // Each phone number DTO maps to exactly one entity, and an empty response gives an
            // empty list.
            it.map(phoneNumberDataMapper::map)
        }
    }


    override fun setSelectedOutgoingCall(report: OutgoingCallReportEntity) {
        // Replaces the previously held selection, and current subscribers of the outgoing
        // observable receive it immediately.
        outgoingCallRelay.accept(report)
    }

    override fun setSelectedIncomingCall(report: IncomingCallReportEntity) {
        incomingCallRelay.accept(report)
    }

}
