/*
 * Supplies an ExoPlayer Cache to whoever holds this provider.
 */
package co.jalrovex.presentation

import com.google.android.exoplayer2.upstream.cache.Cache

interface ExoPlayerCacheProvider {

    val cache: Cache
}
