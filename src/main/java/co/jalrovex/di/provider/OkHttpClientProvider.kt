/*
 * Assembles the OkHttp client for the network layer, with 40-second connect and read timeouts,
 * four injected interceptors and an authenticator; each get() builds a new client.
 */
package co.jalrovex.di.provider

import co.jalrovex.data.network.auth.IksAuthenticator
import co.jalrovex.data.network.interceptor.ErrorInterceptor
import co.jalrovex.network.interceptor.AuthInterceptor
import co.jalrovex.network.interceptor.NetworkStateInterceptor
import co.jalrovex.network.interceptor.UserAgentInterceptor
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Provider
import okhttp3.OkHttpClient

class OkHttpClientProvider @Inject constructor(
    private val networkStateInterceptor: NetworkStateInterceptor,
    private val authInterceptor: AuthInterceptor,
    private val userAgentInterceptor: UserAgentInterceptor,
    private val errorInterceptor: ErrorInterceptor,
    private val authenticator: IksAuthenticator
) : Provider<OkHttpClient> {

    override fun get(): OkHttpClient {
        return OkHttpClient.Builder().apply {
            connectTimeout(40, TimeUnit.SECONDS)
            readTimeout(40, TimeUnit.SECONDS)
            // OkHttp runs application interceptors in the order they are added, so
            // errorInterceptor is outermost: it sees each request first and the final response
            // last, after the other three.
            addInterceptor(errorInterceptor)
            addInterceptor(networkStateInterceptor)
            addInterceptor(authInterceptor)
            addInterceptor(userAgentInterceptor)
            authenticator(authenticator)
        }.build()
    }
}
