/*
 * Tests the tariff-change repository over a real Retrofit and Gson stack. Its only OkHttp
 * interceptor records each request and answers it locally, so no network is used. GET calls
 * receive a JSON array of two dates, and every other call gets an empty body. The test queries
 * dates first and submits a change second, so it reads the recorded requests by index in that
 * order. It subscribes to the update stream before the change so that it catches the emission the
 * change should cause.
 */
package co.jalrovex.data.repository

import co.jalrovex.data.network.mapper.DateTimeZoneDataMapper
import co.jalrovex.domain.repository.TariffChangeRepository
import com.google.gson.JsonParser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class TariffChangeDataRepositoryTest {

    private val requests = mutableListOf<Request>()

    private val repository: TariffChangeRepository = TariffChangeDataRepository(
        DateTimeZoneDataMapper(),
        Retrofit.Builder()
            .baseUrl("http://backend.invalid/")
            .client(OkHttpClient.Builder().addInterceptor { chain ->
                requests += chain.request()
                // The date query is the GET. The change request gets an empty body.
                val body = if (chain.request().method == "GET") """["2025-04-01","2025-05-01"]""" else ""
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body(body.toResponseBody("application/json".toMediaType())).build()
            }.build())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
    )

    @Test
    fun datesAndChangeRequestsCarryTheGroupAndBothTariffs() {
        val dates = repository.getAvailableDatesForTariffChange(1, "internet", gid = 5, tpIdFrom = 10, tpIdTo = 20)
            .blockingGet()
        // The path carries contract 1 and "internet", then gid 5, tpIdFrom 10 and tpIdTo 20 in
        // that order.
        assertEquals("/api/contract/1/internet/contractTariffChangeAvailableDateList/5/10/20", requests[0].url.encodedPath)
        // Each date string is mapped into a DateTime whose date part prints back unchanged.
        assertEquals(listOf("2025-04-01", "2025-05-01"), dates.map { it.toString("yyyy-MM-dd") })

        val updates = repository.updateTariffObservable.test()
        repository.changeTariff(1, "internet", 5, idFrom = 3, tpIdTo = 20, date = DateTime(2025, 4, 1, 0, 0))
            .blockingAwait()
        // The request body is written into an okio Buffer so the JSON that Gson produced for the
        // change can be read.
        val body = JsonParser.parseString(Buffer().also { requests[1].body!!.writeTo(it) }.readUtf8()).asJsonObject
        assertEquals("/api/contract/1/internet/contractTariffChangeByCustomer", requests[1].url.encodedPath)
        assertEquals(5, body["tariffGroupId"].asInt)
        assertEquals(3, body["fromContractTariffId"].asInt)
        assertEquals(20, body["toTariffPlanId"].asInt)
        // Midnight on 2025-04-01 is sent as a date only, with no time part.
        assertEquals("2025-04-01", body["fromDate"].asString)
        updates.assertValueCount(1)
    }
}
