/*
 * Makes ExoPlayer retry failed media loads at least 30 times, ten seconds apart, whatever the
 * error or data type.
 */
package co.jalrovex.data.network

import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy
import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy

class IksCustomLoadErrorHandlingPolicy : DefaultLoadErrorHandlingPolicy() {
    override fun getMinimumLoadableRetryCount(dataType: Int): Int {
        return 30
    }

    /**
     * Returning a delay for every error also retries errors the default policy treats as fatal.
     */
    override fun getRetryDelayMsFor(info: LoadErrorHandlingPolicy.LoadErrorInfo): Long {
        return 10_000
    }
}
