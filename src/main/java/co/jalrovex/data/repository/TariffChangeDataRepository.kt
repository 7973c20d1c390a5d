/*
 * Wraps the tariff-change HTTP API and holds in-memory state for a tariff-change flow. The chosen
 * tariff goes into a replaying relay through selectTariffForChange, so later subscribers still
 * receive it. Date lookups turn server values into DateTime. Change and cancel requests build JSON
 * bodies, and only on successful completion do they push a signal on a shared update stream for
 * listeners to reload.
 */
package co.jalrovex.data.repository

import co.jalrovex.data.network.api.TariffChangeApi
import co.jalrovex.data.network.mapper.DateTimeZoneDataMapper
import co.jalrovex.domain.TariffForChangeEntity
import co.jalrovex.domain.repository.TariffChangeRepository
import com.google.gson.JsonObject
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject
import org.joda.time.DateTime
import retrofit2.Retrofit

class TariffChangeDataRepository @Inject constructor(
    private val dateTimeZoneDataMapper: DateTimeZoneDataMapper,
    retrofit: Retrofit
) : TariffChangeRepository {
    private val api = retrofit.create(TariffChangeApi::class.java)

    /**
     * BehaviorRelay keeps the last accepted tariff and replays it to each new subscriber. Before
     * the first select call, subscribers receive nothing. hide() stops callers from casting back
     * to the relay and pushing values.
     */
    private val selectedTariffForChangeRelay = BehaviorRelay.create<TariffForChangeEntity>()
    override fun getSelectedTariffForChangeObservable(): Observable<TariffForChangeEntity> =
        selectedTariffForChangeRelay.hide()

    override fun selectTariffForChange(tariff: TariffForChangeEntity) {
        selectedTariffForChangeRelay.accept(tariff)
    }

    /**
     * PublishRelay does not replay, so only subscribers present when a change or cancel completes
     * see the signal. The value sent is always true and carries no other meaning.
     */
    private val updateTariffRelay = PublishRelay.create<Any>()
    override val updateTariffObservable: Observable<Any> = updateTariffRelay.hide()

    override fun getAvailableDatesForTariffChange(
        contractId: Int,
        billing: String,
        gid: Int,
        tpIdFrom: Int,
        tpIdTo: Int
    ): Single<List<DateTime>> {
        return api.availableDatesForTariffChange(
            contractId = contractId,
            billingHost = billing,
            gid = gid,
            tpIdFrom = tpIdFrom,
            tpIdTo = tpIdTo
        )
            .map { dates -> dates.map { dateTimeZoneDataMapper.parseDate(it).toDateTimeAtStartOfDay() } }
    }

    override fun changeTariff(
        contractId: Int,
        billing: String,
        gid: Int,
        idFrom: Int,
        tpIdTo: Int,
        date: DateTime
    ): Completable {
        return api.changeTariff(
            contractId = contractId,
            billingHost = billing,
            json = JsonObject().apply {
                addProperty("tariffGroupId", gid)
                addProperty("fromContractTariffId", idFrom)
                addProperty("toTariffPlanId", tpIdTo)
                addProperty("fromDate", dateTimeZoneDataMapper.dateTimeToString(date))
            }
        ).doOnComplete { updateTariffRelay.accept(true) }
    }

    override fun cancelChangeTariff(contractId: Int, billing: String, id: Int, replacedFrom: Int): Completable {
        return api.cancelChangeTariff(
            contractId = contractId,
            billingHost = billing,
            body = JsonObject().apply {
                addProperty("contractTariffId", id)
                addProperty("replacedFrom", replacedFrom)
            }
        ).doOnComplete { updateTariffRelay.accept(true) }
    }
}
