/*
 * Builds a Retrofit instance pointed at an injected mock server URL, using the injected Gson for
 * bodies and RxJava 2 call adapters. Its own client has 2-second connect, read and write timeouts
 * and no interceptors. Requests made through it therefore skip the encoding, error, auth and
 * user-agent steps that OkHttpProvider adds.
 */
package co.jalrovex.network.di.provider

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Provider
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class IntegrationTestRetrofitProvider @Inject constructor(
    private val gson: Gson,
    private val mockUrl: HttpUrl
) : Provider<Retrofit> {

    /**
     * Each call builds a new client and Retrofit instance, and nothing is cached here.
     */
    override fun get(): Retrofit {
        GsonBuilder()
            .serializeNulls()

        val client = OkHttpClient.Builder()
            .connectTimeout(2, TimeUnit.SECONDS)
            .readTimeout(2, TimeUnit.SECONDS)
            .writeTimeout(2, TimeUnit.SECONDS)
            .build()

        return Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(client)
            .baseUrl(mockUrl)
            .build()
    }

}
