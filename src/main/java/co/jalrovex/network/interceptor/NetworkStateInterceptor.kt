/*
 * Fails a request fast with NetworkUnavailable, before it reaches the network, when the device
 * reports no active connection.
 */
package co.jalrovex.network.interceptor

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo

import co.jalrovex.network.error.NetworkUnavailable

import java.io.IOException

import javax.inject.Inject

import okhttp3.Interceptor
import okhttp3.Response

class NetworkStateInterceptor @Inject constructor(
        private val context: Context
) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        return when (isConnected()) {
            true -> chain.proceed(chain.request())
            false -> throw NetworkUnavailable()
        }
    }

    private fun isConnected(): Boolean {
        val cm: ConnectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        val activeNetwork: NetworkInfo? = cm.activeNetworkInfo
        // A null active network counts as disconnected, while a network that is still connecting
        // counts as connected.
        return activeNetwork?.isConnectedOrConnecting == true
    }
}
