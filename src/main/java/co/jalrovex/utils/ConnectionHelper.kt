/*
 * Fetches the device's public IP through a Retrofit service and wraps the response's ip field in
 * an IpEntity. refreshIp and ipSingle go through a DataStateDelegate under a single constant key,
 * while getIp calls the API directly.
 */
package co.jalrovex.utils

import co.jalrovex.DataStateDelegate
import co.jalrovex.data.network.api.IPApi
import co.jalrovex.domain.entities.IpEntity

import com.google.gson.Gson
import com.google.gson.GsonBuilder

import io.reactivex.Single

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class ConnectionHelper @Inject constructor(
    private val gson: Gson
)
{
    private val ipStateDelegate = DataStateDelegate<IpEntity, String> {
        api.getIpData().map { IpEntity(it.ip) }
    }

    private val okHttpClient: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(40, TimeUnit.SECONDS)
            .readTimeout(40, TimeUnit.SECONDS)
            .build()
    }

    /**
     * The base URL comes from the iks.server system property when it is set and otherwise from the
     * default written here; responses are parsed with the injected Gson and returned as RxJava2
     * types.
     */
    private val retrofit: Retrofit by lazy {
        GsonBuilder().serializeNulls()
        Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(okHttpClient)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .baseUrl(System.getProperty("iks.server", "https://ifconfig.me")).build()
    }

    /**
     * Evaluated during construction, so the lazy retrofit and okHttpClient are built as soon as
     * the helper is created.
     */
    private val api = retrofit.let {
        it.create(IPApi::class.java)
    }

    fun refreshIp(): Single<IpEntity> {
        return ipStateDelegate.refreshData(KEY_IP)
    }

    fun ipSingle(): Single<IpEntity> {
        return ipStateDelegate.dataSingle(KEY_IP)
    }

    fun getIp(): Single<IpEntity> {
        return api.getIpData().map { IpEntity(it.ip) }
    }

    companion object{
       private const val KEY_IP = "ip"
    }
}
