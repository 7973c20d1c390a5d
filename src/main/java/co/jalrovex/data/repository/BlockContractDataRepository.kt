/*
 * Fetches a contract's block status and requests blocking over a date range or unblocking. A
 * subject signals other components after either change succeeds, so they can fetch the status
 * again. The signal carries only true, so subscribers treat it as a trigger, not as data.
 */
package co.jalrovex.data.repository

import co.jalrovex.data.network.api.BlockContractApi
import co.jalrovex.data.network.mapper.block.ContractBlockStatusEntityMapper
import co.jalrovex.domain.entities.ContractBlockStatusEntity
import co.jalrovex.domain.repository.BlockContractRepository
import com.google.gson.JsonObject
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import org.joda.time.LocalDate
import retrofit2.Retrofit

class BlockContractDataRepository @Inject constructor(
        private val contractBlockStatusEntityMapper: ContractBlockStatusEntityMapper,
        retrofit: Retrofit
) : BlockContractRepository {
    /**
     * This refers to a subject declared below. That works because the method runs only after
     * construction has set up the subject.
     */
    override fun getContractBlockStatusUpdateObservable(): Observable<Boolean> =
            contractBlockStatusUpdateSubject.hide()

    private val api: BlockContractApi = retrofit.create(BlockContractApi::class.java)
    /**
     * A PublishSubject does not replay, so only components already subscribed when a change
     * finishes get notified.
     */
    private val contractBlockStatusUpdateSubject = PublishSubject.create<Boolean>()

    override fun getContractStatus(contractId: Int, billing: String): Single<ContractBlockStatusEntity> {
        return api.getContractStatusList(contractId, billing).map { contractBlockStatusEntityMapper.map(it) }
    }

    override fun blockContract(contractId: Int, billing: String, dateFrom: LocalDate, dateTo: LocalDate): Completable {
        // Both dates go out as year-month-day with zero-padded fields, and no time part.
        val params = JsonObject().apply {
            addProperty("dtFrom", dateFrom.toString("yyyy-MM-dd"))
            addProperty("dtTo", dateTo.toString("yyyy-MM-dd"))
        }

        // onNext runs only if the request completes; a failed block sends no signal.
        return api.blockContract(contractId, billing, params).doOnComplete { contractBlockStatusUpdateSubject.onNext(true) }
    }

    override fun unblockContract(contractId: Int, billing: String): Completable {
        // Unblocking notifies the same subject, so listeners cannot tell a block from an unblock.
        return api.unblockContract(contractId, billing).doOnComplete { contractBlockStatusUpdateSubject.onNext(true) }
    }
}
