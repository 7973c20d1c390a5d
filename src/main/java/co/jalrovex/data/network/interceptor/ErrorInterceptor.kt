/*
 * Checks each response body for a server error field and turns it into an exception, unless the
 * Retrofit method behind the request carries SkipErrorInterceptor. The HTTP status is not
 * consulted. The text is read from a clone of the buffered body, so a response without an error is
 * returned with its body still readable.
 */
package co.jalrovex.data.network.interceptor

import co.jalrovex.data.network.annotation.SkipErrorInterceptor
import co.jalrovex.network.error.handler.ApiErrorParser
import java.nio.charset.Charset
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Invocation

class ErrorInterceptor @Inject constructor(private val serverErrorParser: ApiErrorParser) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        return when {
            mustSkipResponseBodyParsing(request) -> response
            else -> handleResponse(response)
        }
    }

    /**
     * Requests with no Invocation tag, or whose method lacks the annotation, are parsed.
     */
    private fun mustSkipResponseBodyParsing(request: Request) =
        request.tag(Invocation::class.java)?.method()?.isAnnotationPresent(SkipErrorInterceptor::class.java) ?: false

    private fun handleResponse(response: Response): Response {
        val source = response.body?.source()
        // Loads the whole body into the buffer, and cloning it lets the text be read without
        // consuming the body.
        source?.request(Long.MAX_VALUE)
        val buffer = source?.buffer
        val clonedBuffer = buffer?.clone()
        val clonedResponseBody = clonedBuffer?.readString(Charset.defaultCharset())
        clonedResponseBody?.let {
            try {
                val jsonObject = JSONObject(it)
                // getString throws JSONException when the key is absent, so {"error":"Bad"}
                // throws, while {"error":""} and {"ok":1} pass through. A non-object body such as
                // [1] fails in the constructor and also passes through.
                val errorText = jsonObject.getString("error")
                when {
                    errorText?.isBlank()?.not() == true -> {
                        // The response is closed because the caller never receives it once the
                        // exception is thrown.
                        response.close()
                        throw serverErrorParser.parseApiError(jsonObject)
                    }
                }
            } catch (e: JSONException) {
                // Not a JSON object or no "error" field: pass the response on
            }
        }
        return response
    }
}
