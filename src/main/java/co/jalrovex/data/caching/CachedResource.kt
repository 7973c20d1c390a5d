package co.jalrovex.data.caching

/**
 * A cached value with the moment (epoch millis) after which it is stale.
 */
data class CachedResource<VALUE : Any>(
    val value: VALUE,
    val expiresAt: Long
) {
    fun isExpired(now: Long = System.currentTimeMillis()): Boolean = now >= expiresAt
}
