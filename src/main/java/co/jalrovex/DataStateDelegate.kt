package co.jalrovex

import co.jalrovex.data.SharedSingleRequest
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit

/**
 * Keeps one state subject per params key. Because params are used as map keys, P needs a stable
 * equals and hashCode.
 */
class DataStateDelegate<T : Any, P>(
        private val dataRequestFactory: (params: P) -> Single<T>
) {

    private val sharedDataRequest: SharedSingleRequest<P, T> = SharedSingleRequest { params ->
        dataRequestFactory(params)
            .doOnSubscribe {
                updateDataState(params, isLoading = true)
            }
            .doOnError {
                // An error keeps the previously cached value, so the error and stale data are
                // shown together.
                updateDataState(params, error = it, isLoading = false)
            }
            .doOnSuccess { value ->
                synchronized(subjects) {
                    val subject = subjects.getOrPut(params) { BehaviorSubject.createDefault(Data()) }
                    subject.onNext(subject.value!!.copy(value = value, error = null, isLoading = false))
                }
            }
            .doFinally {
                // doFinally also runs on dispose, so isLoading is reset when the request is
                // cancelled before it finishes.
                updateDataState(params, isLoading = false)
            }
    }

    private val subjects: MutableMap<P, BehaviorSubject<Data<T>>> = mutableMapOf()

    /**
     * Observable for observing data state.
     * If there is no cached data, it sends request for data.
     * If cached data is already available, it returns it without request (unless forceRefresh is true).
     * The only state changes that are observed are new or updated data.
     */
    fun dataObservable(params: P, forceRefresh: Boolean = false): Observable<Data<T>> {
        return synchronized(subjects) {
            val subject = subjects.getOrPut(params) { BehaviorSubject.createDefault(Data()) }
            // The !! holds because subjects created here always start with Data().
            val data = subject.value!!

            when {
                // A request starts only when there is no value and no load already running.
                data.value == null && !data.isLoading -> {
                    val request = sharedDataRequest(params)
                    Observable.concat(
                        Observable.just(Data(isLoading = true)),
                        request.flatMapObservable { subject }
                    )
                        .onErrorResumeNext(subject)
                        .distinctUntilChanged()
                        .throttleLatest(DEBOUNCE_INTERVAL, TimeUnit.MILLISECONDS)
                }

                // A forced refresh keeps the current value visible while loading.
                forceRefresh && !data.isLoading -> {
                    val request = sharedDataRequest(params)
                    Observable.concat(
                        Observable.just(data.copy(isLoading = true)),
                        request.flatMapObservable { subject }
                    )
                        .onErrorResumeNext(subject)
                        .distinctUntilChanged()
                        .throttleLatest(DEBOUNCE_INTERVAL, TimeUnit.MILLISECONDS)
                }

                else -> {
                    // Either a value is cached or a load is running, so this only observes and
                    // starts no new request.
                    subject
                        .distinctUntilChanged()
                        .throttleLatest(DEBOUNCE_INTERVAL, TimeUnit.MILLISECONDS)
                }
            }
        }
    }

    /**
     * Single for sending data request and getting the result in one place
     * @return data if there is cached data or request data result
     */
    fun dataSingle(params: P, forceRefresh: Boolean = false): Single<T> {
        return synchronized(subjects) {
            val subject = subjects.getOrPut(params) { BehaviorSubject.createDefault(Data()) }
            val data = subject.value!!

            if (forceRefresh || data.value == null) {
                refreshData(params)
            } else {
                // The cached value is returned without a request.
                Single.just(data.value)
            }
        }
    }

    /**
     * @return current data value if there is cached data for provided params, otherwise null
     */
    fun currentData(params: P): T? {
        return synchronized(subjects) {
            val subject = subjects.getOrPut(params) { BehaviorSubject.createDefault(Data()) }
            subject.value!!.value
        }
    }

    /**
     * Requests data for provided params through the shared request.
     */
    fun refreshData(params: P): Single<T> {
        return sharedDataRequest(params)
    }

    /**
     * Creates empty data state for provided params
     */
    fun clearData(params: P) {
        synchronized(subjects) {
            val subject = subjects.getOrPut(params) { BehaviorSubject.create() }
            subject.onNext(Data())
        }
    }

    /**
     * Update data state directly.
     * If there is no cached data for provided params, creates an empty one.
     */
    fun updateDataState(params: P, value: T? = null, error: Throwable? = null, isLoading: Boolean? = null) {
        synchronized(subjects) {
            val subject = subjects.getOrPut(params) { BehaviorSubject.createDefault(Data()) }
            val data = subject.value!!
            // Null arguments keep the existing fields, so this overload cannot clear a value or an
            // error. clearData does that.
            subject.onNext(data.copy(
                value = value ?: data.value,
                error = error ?: data.error,
                isLoading = isLoading ?: data.isLoading
            ))
        }
    }

    /**
     * Update data value on the fly.
     * If there is no cached data for provided params, nothing happens.
     */
    fun updateDataState(params: P, update: (value: T) -> T) {
        synchronized(subjects) {
            val subject = subjects.getOrPut(params) { BehaviorSubject.createDefault(Data()) }
            val data = subject.value!!
            if (data.value != null) {
                // update is called while the subjects lock is held.
                subject.onNext(data.copy(value = update(data.value)))
            }
        }
    }

    companion object {
        /**
         * In milliseconds.
         */
        private const val DEBOUNCE_INTERVAL = 300L
    }
}
