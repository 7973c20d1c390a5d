/*
 * Checks the message ErrorHandler gives the user for each kind of failure. Server failures come
 * from sending a call through the app's ErrorInterceptor with IksApiErrorParser. That interceptor
 * sits in front of a fake server interceptor answering with a given status and body. The exception
 * that escapes execute() is then handed to ErrorHandler. Local exceptions are passed to it
 * directly and must resolve to string resources.
 */
package co.jalrovex.network.error.handler

import android.app.Application
import co.jalrovex.core.mvp.ResourceManager
import co.jalrovex.data.error.IksApiErrorParser
import co.jalrovex.data.network.interceptor.ErrorInterceptor
import co.jalrovex.iks.R
import co.jalrovex.network.error.InputError
import co.jalrovex.network.error.NetworkUnavailable
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ErrorMessagesTest {

    private val context = RuntimeEnvironment.getApplication()
    private val errorHandler = ErrorHandler(context)

    /** Runs a call through the app's error interceptor against a server answering [body]. */
    private fun failureOf(status: Int, body: String): Throwable? {
        // OkHttp runs interceptors in the order they are added, so ErrorInterceptor wraps the fake
        // server and sees its response.
        val client = OkHttpClient.Builder()
            .addInterceptor(ErrorInterceptor(IksApiErrorParser(ResourceManager(context))))
            .addInterceptor { chain ->
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                    .code(status).message("")
                    .body(body.toResponseBody("application/json".toMediaType())).build()
            }
            .build()
        // Null means the call went through without an exception. close releases the response body.
        return runCatching {
            client.newCall(Request.Builder().url("http://localhost/api").build()).execute().close()
        }.exceptionOrNull()
    }

    /**
     * If no failure was produced, the !! throws and the assertion fails.
     */
    private fun shown(error: Throwable?) = errorHandler.getErrorMessage(error!!)

    @Test
    fun serverErrorsBecomeTheTextTheUserSees() {
        // A non-blank server message is shown as it is.
        assertEquals("Неверный пароль", shown(failureOf(400, """{"error":"auth","message":"Неверный пароль"}""")))
        // A blank message falls back to the error code.
        assertEquals("auth", shown(failureOf(403, """{"error":"auth","message":" "}""")))
        // A 200 with an empty error field passes without an exception.
        assertNull(failureOf(200, """{"token":"t","error":""}"""))
        assertEquals(context.getString(R.string.unknown_error), shown(IllegalStateException()))
        assertEquals(context.getString(R.string.check_internet_connection), shown(NetworkUnavailable()))
        assertEquals(context.getString(R.string.invalid_value), shown(InputError("sum")))
    }
}
