package co.jalrovex.data.caching

/**
 * Where CachingSource takes a value from.
 */
enum class CacheStrategy {
    /** A fresh cached value if there is one, else a request (whose result is cached). */
    CACHE_ELSE_REQUEST
}
