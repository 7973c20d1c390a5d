package co.jalrovex.data.caching

import io.reactivex.Completable
import io.reactivex.Maybe

/**
 * Key-value store of cached resources.
 */
interface Cache<KEY : Any, VALUE : Any> {
    fun get(key: KEY): Maybe<CachedResource<VALUE>>
    fun set(key: KEY, value: CachedResource<VALUE>): Completable
    fun remove(key: KEY): Completable
    fun clear(): Completable
}
