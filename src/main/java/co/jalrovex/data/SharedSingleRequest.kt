/*
 * Wraps a request function so that callers asking with equal params while a call is in flight
 * share one upstream run. replay(1).refCount() keeps a single subscription and passes its result
 * to every subscriber. Single.defer moves the lookup to subscribe time.
 */
package co.jalrovex.data

import co.jalrovex.core.mvp.subscribeOnIo
import io.reactivex.Single

/**
 * Объединяет одновременные запросы с одинаковыми [P] в один общий [Single].
 * После завершения запроса он удаляется из кэша.
 */
class SharedSingleRequest<in P, R : Any>(
    private val request: (P) -> Single<R>
) {

    private val requests = mutableMapOf<P, Single<R>>()

    operator fun invoke(params: P): Single<R> {
        return Single.defer {
            synchronized(requests) {
                synchronized(requests) {
                    requests[params]
                        ?: request(params)
                            .toObservable()
                            .subscribeOnIo()
                            .doFinally {
                                // This runs on success, on error, or when the last subscriber
                                // disposes. The next call with these params then starts a fresh
                                // request.
                                synchronized(this.requests) {
                                    this.requests.remove(params)
                                }
                            }
                            .replay(1)
                            .refCount()
                            .firstOrError()
                            .apply {
                                this@SharedSingleRequest.requests[params] = this
                            }
                }
            }
        }
    }
}
