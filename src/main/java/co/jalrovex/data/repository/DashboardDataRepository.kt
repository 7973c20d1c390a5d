/*
 * Loads dashboards per contract and billing pair and keeps each result in an in-memory cache.
 * getDashboard returns the cached entry unless the caller asks for a server update or the entry is
 * gone. A relay seeded with true lets subscribers hear about dashboard changes after
 * onDashboardUpdated is called.
 */
package co.jalrovex.data.repository

import co.jalrovex.data.SharedSingleRequest
import co.jalrovex.data.network.api.ContractApi
import co.jalrovex.data.network.mapper.DashboardEntityDataMapper
import co.jalrovex.domain.DashboardEntity
import co.jalrovex.domain.repository.DashboardRepository
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.Single
import java.lang.ref.SoftReference
import javax.inject.Inject
import retrofit2.Retrofit

class DashboardDataRepository @Inject constructor(private val dashboardEntityDataMapper: DashboardEntityDataMapper, retrofit: Retrofit) :
        DashboardRepository {

    private val api = retrofit.create(ContractApi::class.java)

    /**
     * Entries are SoftReferences, so the garbage collector may clear them under memory pressure;
     * get() then returns null, and getDashboard fetches again.
     */
    private var dashboardMap: MutableMap<Pair<Int, String>, SoftReference<DashboardEntity>> = mutableMapOf()

    /**
     * Destructures the Pair key into contractId and billing, and maps the API response through the
     * mapper before it is stored or returned.
     */
    private val dashboardRequest: SharedSingleRequest<Pair<Int, String>, DashboardEntity> = SharedSingleRequest { (contractId, billing) ->
        api.getDashboard(contractId, billing).map { dashboardEntityDataMapper.map(it) }
    }

    /**
     * createDefault(true) gives each new subscriber true at once, and every onDashboardUpdated
     * call emits true again.
     */
    private val dashboardUpdateRelay = BehaviorRelay.createDefault(true)

    override fun onDashboardUpdated() {
        dashboardUpdateRelay.accept(true)
    }

    override fun dashboardUpdateObservable(): Observable<Boolean> = dashboardUpdateRelay.hide()

    override fun getDashboard(contractId: Int, billing: String, requireUpdateFromServer: Boolean): Single<DashboardEntity> {
        // For example, with key (42, "internet") already cached and requireUpdateFromServer false,
        // Single.just returns the cached entry. If requireUpdateFromServer is true, the server is
        // called, and the cache is overwritten only on success, so a failed request leaves the old
        // entry in place.
        val dashboard = dashboardMap[contractId to billing]?.get()
        return if (requireUpdateFromServer || dashboard == null) {
            (dashboardRequest(contractId to billing)).doOnSuccess { dashboardMap[(contractId to billing)] = SoftReference(it) }
        } else {
            Single.just(dashboard)
        }
    }
}
