/*
 * Builds the app's OkHttp client with 40-second connect and read timeouts and five application
 * interceptors. OkHttp runs application interceptors in the order they are added. An outgoing
 * request passes the encoder first and the user-agent interceptor last, and the response travels
 * back through them in reverse order. Changing the order of the addInterceptor calls changes which
 * interceptor sees the request first.
 */
package co.jalrovex.network.di.provider

import co.jalrovex.network.interceptor.AuthInterceptor
import co.jalrovex.network.interceptor.ErrorInterceptor
import co.jalrovex.network.interceptor.FeipEncoderInterceptor
import co.jalrovex.network.interceptor.NetworkStateInterceptor
import co.jalrovex.network.interceptor.UserAgentInterceptor
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Provider
import okhttp3.OkHttpClient

class OkHttpProvider @Inject constructor(
    private val errorInterceptor: ErrorInterceptor,
    private val networkStateInterceptor: NetworkStateInterceptor,
    private val authInterceptor: AuthInterceptor,
    private val encoderInterceptor: FeipEncoderInterceptor,
    private val userAgentInterceptor: UserAgentInterceptor
) : Provider<OkHttpClient> {

    override fun get(): OkHttpClient {
        // No write timeout is set here, so OkHttp's default of 10 seconds applies to writes.
        return OkHttpClient.Builder()
            .connectTimeout(40, TimeUnit.SECONDS)
            .readTimeout(40, TimeUnit.SECONDS)
            .addInterceptor(encoderInterceptor)
            .addInterceptor(errorInterceptor)
            .addInterceptor(networkStateInterceptor)
            .addInterceptor(authInterceptor)
            .addInterceptor(userAgentInterceptor)
            .build()
    }

}
