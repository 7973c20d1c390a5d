/*
 * Wraps the auto-payment endpoints of the API for one contract and billing pair and maps their
 * responses to domain entities. A relay signals that auto-payment info changed. Cancelling fires
 * it after the server confirms, and callers can fire it through onAutoPayInfoUpdated.
 */
package co.jalrovex.data.repository

import co.jalrovex.data.network.api.AutoPayApi
import co.jalrovex.data.network.mapper.AutoPayInfoEntityMapper
import co.jalrovex.domain.AutoPayInfoEntity
import co.jalrovex.domain.repository.AutoPayRepository
import com.google.gson.JsonObject
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject
import retrofit2.Retrofit

class AutoPayDataRepository @Inject constructor(
        private val autoPayInfoEntityMapper: AutoPayInfoEntityMapper,
        retrofit: Retrofit
) : AutoPayRepository {
    private val api: AutoPayApi = retrofit.create(AutoPayApi::class.java)
    /**
     * The default value means each new subscriber gets true at once, which can trigger an initial
     * load before any real update.
     */
    private val autoPayUpdateRelay: BehaviorRelay<Boolean> = BehaviorRelay.createDefault(true)

    override fun autoPayUpdateObservable(): Observable<Boolean> =
            autoPayUpdateRelay.hide()

    override fun onAutoPayInfoUpdated() {
        autoPayUpdateRelay.accept(true)
    }

    override fun getAutoPayParams(contractId: Int, billing: String): Single<AutoPayInfoEntity> {
        return api.getAutoPayParams(contractId, billing).map { autoPayInfoEntityMapper.map(it) }
    }

    override fun createAutoPay(contractId: Int, billing: String, sum: Double, day: Int, email: String): Single<String> {
        val params = JsonObject().apply {
            addProperty("email", email)
            addProperty("day", day)
            // The amount is truncated rather than rounded, so 149.99 is sent as 149.
            addProperty("summa", sum.toInt())
            addProperty("redirectURL", "https://provider.example")
        }

        // Only the response's result string reaches the caller.
        return api.createAutoPay(contractId, billing, params).map { it.result }
    }

    override fun cancelAutoPay(contractId: Int, billing: String): Completable {
        // The update signal fires only on successful completion; on an error, subscribers are not
        // notified.
        return api.cancelAutoPay(contractId, billing).doOnComplete { onAutoPayInfoUpdated() }
    }
}
