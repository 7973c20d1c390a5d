/*
 * Holds cached resources in a ConcurrentHashMap kept only in memory, reading through Maybe and
 * writing through deferred Completables.
 */
package co.jalrovex.data.caching.inmemory

import co.jalrovex.data.caching.Cache
import co.jalrovex.data.caching.CachedResource
import io.reactivex.Completable
import io.reactivex.Maybe
import java.util.concurrent.ConcurrentHashMap

internal class InMemoryCache<KEY : Any, VALUE : Any> : Cache<KEY, VALUE> {

    private val cache = ConcurrentHashMap<KEY, CachedResource<VALUE>>()

    override fun get(key: KEY): Maybe<CachedResource<VALUE>> {
        // The lookup runs when get is called, not on subscription; a missing key gives an empty
        // Maybe.
        return cache[key]?.let { Maybe.just(it) } ?: Maybe.empty()
    }

    override fun set(key: KEY, value: CachedResource<VALUE>): Completable {
        // Nothing is stored until the returned Completable is subscribed.
        return Completable.fromAction {
            cache[key] = value
        }
    }

    override fun remove(key: KEY): Completable {
        return Completable.fromAction {
            cache.remove(key)
        }
    }

    override fun clear(): Completable {
        return Completable.fromAction {
            cache.clear()
        }
    }
}
