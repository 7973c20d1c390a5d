/*
 * Builds the main Retrofit instance on the shared OkHttp client and the injected server path, with
 * Gson for request and response bodies. All call adaptation goes through
 * FeipAnnotationCallAdapterFactory. That factory receives a list holding only the RxJava 2 adapter
 * factory, along with the injected SparseArray of string lists.
 */
package co.jalrovex.network.di.provider

import android.util.SparseArray
import co.jalrovex.network.di.FeipGetRequests
import co.jalrovex.network.di.ServerPath
import co.jalrovex.network.retrofit.FeipAnnotationCallAdapterFactory
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import javax.inject.Inject
import javax.inject.Provider
import okhttp3.OkHttpClient
import retrofit2.CallAdapter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class RetrofitProvider @Inject constructor(
    private val gson: Gson,
    private val okHttpClient: OkHttpClient,
    @ServerPath private val serverPath: String,
    @FeipGetRequests private val feipGetRequestsParams: SparseArray<List<String>>
) : Provider<Retrofit> {

    override fun get(): Retrofit {
        GsonBuilder()
            .serializeNulls()

        val callAdapterFactory = FeipAnnotationCallAdapterFactory(
            ArrayList<CallAdapter.Factory>().apply {
                add(RxJava2CallAdapterFactory.create())
            }, feipGetRequestsParams)

        return Retrofit.Builder()
            .addCallAdapterFactory(callAdapterFactory)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(okHttpClient)
            .baseUrl(serverPath)
            .build()
    }

}
