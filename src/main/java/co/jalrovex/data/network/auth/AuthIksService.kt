/*
 * Builds, on first use, a Retrofit client for the contract API and exposes the token refresh call
 * from it. The OkHttp client, the Retrofit instance and the API proxy are lazy and chained, so
 * none of them is created until authenticate is first called. The client set up here configures
 * only timeouts and no authenticator of its own.
 */
package co.jalrovex.data.network.auth

import co.jalrovex.data.network.UserTokenNetworkModel
import co.jalrovex.data.network.api.ContractApi
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import okhttp3.OkHttpClient
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class AuthIksService @Inject constructor(private val gson: Gson) {
    private val okHttpClient by lazy {
        OkHttpClient.Builder().apply {
            // Connect and read timeouts both use TIMEOUT, so each may wait up to 40 seconds.
            connectTimeout(TIMEOUT, TimeUnit.SECONDS)
            readTimeout(TIMEOUT, TimeUnit.SECONDS)
        }.build()
    }

    private val retrofit by lazy {
        GsonBuilder().serializeNulls().let {
            Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(okHttpClient)
                .baseUrl(System.getProperty("iks.server", "https://api-lk.example"))
                .build()
        }
    }

    private val api by lazy { retrofit.create(ContractApi::class.java) }

    /**
     * Returns the call without running it, so the caller decides whether to execute it
     * synchronously or enqueue it.
     */
    fun authenticate(contractId: Int, billing: String): Call<UserTokenNetworkModel> =
        api.refreshTokenCall(contractId, billing)

    companion object {
        private const val TIMEOUT = 40L
    }
}
