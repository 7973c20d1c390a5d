/*
 * Adds a bearer Authorization header to each outgoing request whenever the injected holder
 * currently has a token, then passes the request on.
 */
package co.jalrovex.network.interceptor

import co.jalrovex.network.AuthHolder

import java.io.IOException

import javax.inject.Inject

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class AuthInterceptor @Inject constructor(private val authHolder: AuthHolder) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request: Request.Builder = chain
                .request()
                .newBuilder()

        // With a null token the request goes out with no Authorization header.
        authHolder.token?.let {
            request.addHeader("Authorization", "Bearer $it")
        }

        return chain.proceed(request.build())
    }
}
