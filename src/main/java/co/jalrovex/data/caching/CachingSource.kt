package co.jalrovex.data.caching

import co.jalrovex.data.caching.inmemory.InMemoryCache
import io.reactivex.Single

/**
 * Gives values by key from the cache or from getRemoteData, keeping fetched values for their
 * lifetime.
 */
class CachingSource<KEY : Any, VALUE : Any>(
    private val getRemoteData: (KEY) -> Single<VALUE>
) {

    private val cache: Cache<KEY, VALUE> = InMemoryCache()

    fun get(key: KEY, strategy: CacheStrategy, ttl: CacheLifetime): Single<VALUE> =
        when (strategy) {
            CacheStrategy.CACHE_ELSE_REQUEST -> Single.defer {
                cache.get(key)
                    .filter { !it.isExpired() }
                    .map { it.value }
                    .switchIfEmpty(request(key, ttl))
            }
        }

    private fun request(key: KEY, ttl: CacheLifetime): Single<VALUE> =
        getRemoteData(key).flatMap { value ->
            cache.set(key, CachedResource(value, System.currentTimeMillis() + ttl.millis))
                .toSingleDefault(value)
        }
}
