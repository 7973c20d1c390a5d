package co.jalrovex.network.di.module

import android.util.SparseArray
import co.jalrovex.network.AuthHolder
import co.jalrovex.network.BuildInfo
import co.jalrovex.network.PrefsAuthHolder
import co.jalrovex.network.di.FeipGetRequests
import co.jalrovex.network.di.ServerPath
import co.jalrovex.network.di.provider.RetrofitProvider
import com.google.gson.Gson
import javax.inject.Provider
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import toothpick.config.Module

/**
 * Binds the app's HTTP stack: one client (built by okHttpClientProvider), one Retrofit on
 * baseUrl, Gson, the token holder and the build info.
 */
class NetworkModule(
    okHttpClientProvider: Class<out Provider<OkHttpClient>>,
    baseUrl: String,
    buildInfo: BuildInfo
) : Module() {

    init {
        bind(Gson::class.java).toInstance(Gson())
        bind(String::class.java).withName(ServerPath::class.java).toInstance(baseUrl)
        // One table shared by the call adapter, which fills it, and the encoder, which reads it.
        bind(SparseArray::class.java).withName(FeipGetRequests::class.java)
            .toInstance(SparseArray<List<String>>())
        bind(BuildInfo::class.java).toInstance(buildInfo)
        bind(AuthHolder::class.java).to(PrefsAuthHolder::class.java).singleton()
        bind(OkHttpClient::class.java).toProvider(okHttpClientProvider).providesSingleton()
        bind(Retrofit::class.java).toProvider(RetrofitProvider::class.java).providesSingleton()
    }
}
