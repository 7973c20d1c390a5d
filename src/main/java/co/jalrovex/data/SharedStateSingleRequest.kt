/*
 * Keeps the state of a contract-list request in a BehaviorRelay and lets callers observe or rerun
 * it. Subscribing to stateObservable starts a load unless one is running or data is already
 * present. refreshState restarts the request after disposing any earlier run. refreshStateSingle
 * ties the request's lifecycle to the relay: loading is set on subscribe and cleared on finish,
 * errors are stored, and a non-empty list is stored with the error cleared.
 */
package co.jalrovex.data

import co.jalrovex.core.mvp.subscribeOnIo
import co.jalrovex.domain.ContractEntity
import co.jalrovex.domain.SimpleState
import co.jalrovex.domain.error.NoContractsAvailable
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable

class SharedStateSingleRequest(
    private val request: () -> (Single<List<ContractEntity>>)
) {

    /**
     * Only the run started by refreshState is tracked. Singles returned directly by
     * refreshStateSingle are not disposed here.
     */
    private var requestDisposable: Disposable? = null
    private val stateRelay: BehaviorRelay<SimpleState<List<ContractEntity>>> = BehaviorRelay.create()

    fun stateObservable(): Observable<SimpleState<List<ContractEntity>>> {
        return this.stateRelay.hide().doOnSubscribe {
            if (this.stateRelay.hasValue() && stateRelay.value?.loading == true) {
                return@doOnSubscribe
            } else if (this.stateRelay.hasValue() && this.stateRelay.value?.data != null) {
                return@doOnSubscribe
            }
            this.stateRelay.accept(SimpleState(loading = true))
            refreshState()
        }
    }

    fun refreshState() {
        this.requestDisposable?.dispose()
        // Results reach callers through stateRelay, so both callbacks are empty. The error
        // consumer keeps errors away from RxJava's global handler.
        this.requestDisposable = refreshStateSingle().subscribeOnIo().subscribe({}, {})
    }

    fun refreshStateSingle(): Single<List<ContractEntity>> {
        return request()
            .doOnSubscribe {
                stateRelay.value
                    ?.let { stateRelay.accept(it.copy(loading = true)) }
                    ?: stateRelay.accept(SimpleState(loading = true))
            }
            .doFinally {
                stateRelay.value
                    ?.let { stateRelay.accept(it.copy(loading = false)) }
                    ?: stateRelay.accept(SimpleState(loading = false))
            }
            .doOnError { error ->
                stateRelay.value
                    ?.let { stateRelay.accept(it.copy(error = error)) }
                    ?: stateRelay.accept(SimpleState(error = error))
            }
            .doOnSuccess { list ->
                if (!list.isNullOrEmpty()) {
                    stateRelay.value
                        ?.let { stateRelay.accept(it.copy(data = list, error = null)) }
                        ?: stateRelay.accept(SimpleState(data = list))
                } else {
                    // An empty list counts as a failure: NoContractsAvailable is stored, and any
                    // earlier data stays in the state.
                    stateRelay.value
                        ?.let { stateRelay.accept(it.copy(error = NoContractsAvailable())) }
                        ?: stateRelay.accept(SimpleState(error = NoContractsAvailable()))
                }
            }
    }
}
