package co.jalrovex

import io.reactivex.Observable

/** Maps the value of each state, keeping its error and loading flag. */
fun <T, R> Observable<Data<T>>.mapData(mapper: (T) -> R): Observable<Data<R>> =
    map { Data(it.value?.let(mapper), it.error, it.isLoading) }
