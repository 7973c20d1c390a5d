package co.jalrovex.data.repository

import backend.BackendServer
import co.jalrovex.data.network.api.LoginApi
import co.jalrovex.data.network.mapper.DateTimeZoneDataMapper
import co.jalrovex.data.network.mapper.block.ContractBlockStatusEntityMapper
import co.jalrovex.data.network.mapper.block.ContractBlockStatusItemEntityMapper
import co.jalrovex.domain.entities.ContractBlockStatusItemEntity
import co.jalrovex.network.di.provider.IntegrationTestRetrofitProvider
import com.google.gson.Gson
import com.google.gson.JsonObject
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import org.joda.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import retrofit2.Retrofit

/** The app's repositories against the backend replacement, logged in as the seeded internet account. */
class BackendRepositoriesTest {

    private val server = BackendServer()
    private lateinit var plain: Retrofit
    private lateinit var retrofit: Retrofit

    private fun login(login: String, password: String) = plain.create(LoginApi::class.java)
        .login(JsonObject().apply { addProperty("login", login); addProperty("password", password) })

    @Before
    fun setUp() {
        plain = IntegrationTestRetrofitProvider(Gson(), server.start().toHttpUrl()).get()
        val token = login("ivanov", "ivanov1").blockingGet().token
        // As the app's AuthInterceptor does with the stored token.
        val client = OkHttpClient.Builder()
            .addInterceptor { it.proceed(it.request().newBuilder().addHeader("Authorization", "Bearer $token").build()) }
            .build()
        retrofit = plain.newBuilder().client(client).build()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun blockThenUnblockContract() {
        val repository = BlockContractDataRepository(
            ContractBlockStatusEntityMapper(ContractBlockStatusItemEntityMapper(DateTimeZoneDataMapper())), retrofit
        )
        val from = LocalDate.now().plusDays(1)
        repository.blockContract(1001, "internet", from, from.plusDays(7)).blockingAwait()

        val blocked = repository.getContractStatus(1001, "internet").blockingGet()
        assertFalse(blocked.canBlock)
        assertTrue(blocked.canUnblock)
        assertEquals(from, blocked.items.single().dateFrom)
        assertEquals(ContractBlockStatusItemEntity.Status.BLOCKED, blocked.items.single().status)
        // A second block of a blocked contract is refused.
        assertNotNull(repository.blockContract(1001, "internet", from, from.plusDays(7)).blockingGet())

        repository.unblockContract(1001, "internet").blockingAwait()
        assertTrue(repository.getContractStatus(1001, "internet").blockingGet().canBlock)
    }

    @Test
    fun changeContractPassword() {
        val repository = ChangePasswordDataRepository(retrofit)
        assertNotNull(repository.changeContractPassword(1001, "internet", "wrong", "new-pass").blockingGet())

        repository.changeContractPassword(1001, "internet", "ivanov1", "new-pass").blockingAwait()
        assertEquals(listOf(1001, 1002), login("ivanov", "new-pass").blockingGet().contracts.map { it.id })
    }
}
