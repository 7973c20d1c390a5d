package co.jalrovex.data.caching

import java.util.concurrent.TimeUnit

/**
 * How long a cached value stays fresh.
 */
class CacheLifetime private constructor(val millis: Long) {

    companion object {
        fun minutes(minutes: Long): CacheLifetime = CacheLifetime(TimeUnit.MINUTES.toMillis(minutes))
    }
}
