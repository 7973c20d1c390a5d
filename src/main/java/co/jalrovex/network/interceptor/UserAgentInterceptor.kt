/*
 * Tags every request with a Platform header of "Android" and a Platform-Version header taken from
 * the injected build info.
 */
package co.jalrovex.network.interceptor

import co.jalrovex.network.BuildInfo

import java.io.IOException

import javax.inject.Inject

import okhttp3.Interceptor
import okhttp3.Response

class UserAgentInterceptor @Inject constructor(private val buildInfo: BuildInfo) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()

        // addHeader appends, so a header already on the request is kept alongside these values.
        request.addHeader("Platform", "Android")
        request.addHeader("Platform-Version", buildInfo.getBuildVersion().toString())

        return chain.proceed(request.build())
    }
}
