/*
 * Declares a dashboard fetch for a contract that requires a server update by default, plus a
 * Boolean update stream and its trigger.
 */
package co.jalrovex.domain.repository

import co.jalrovex.domain.DashboardEntity
import io.reactivex.Observable
import io.reactivex.Single

interface DashboardRepository {

    fun getDashboard(contractId: Int, billing: String, requireUpdateFromServer: Boolean = true): Single<DashboardEntity>

    fun dashboardUpdateObservable(): Observable<Boolean>
    fun onDashboardUpdated()
}
