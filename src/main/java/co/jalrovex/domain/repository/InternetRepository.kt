/*
 * Declares service and traffic fetches for a contract, plus a set-and-observe slot for one
 * InternetServiceEntity and another for one TrafficEntity.
 */
package co.jalrovex.domain.repository

import co.jalrovex.domain.InternetServiceEntity
import co.jalrovex.domain.TrafficEntity
import io.reactivex.Observable
import io.reactivex.Single

interface InternetRepository {

    fun getInternetServiceObservable(): Observable<InternetServiceEntity>
    fun setInternetService(service: InternetServiceEntity)

    fun getInternetTrafficObservable(): Observable<TrafficEntity>
    fun setInternetTraffic(traffic: TrafficEntity)

    /**
     * This yields a list, while setInternetService holds one selection.
     */
    fun getInternetService(contractId: Int, billing: String): Single<List<InternetServiceEntity>>

    /**
     * serviceId is nullable, and year and month are passed as Strings here, while other report
     * queries in this package take them as Int.
     */
    fun getInternetTraffic(contractId: Int,
                           billing: String,
                           serviceId: String?,
                           year: String,
                           month: String,
                           numbersOnPage: Int,
                           numPage: Int): Single<List<TrafficEntity>>
}
