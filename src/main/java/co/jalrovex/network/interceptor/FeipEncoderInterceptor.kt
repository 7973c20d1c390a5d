/*
 * Rewrites requests registered by WrappingCallAdapter so that their query string is replaced by a
 * single Base64 JSON parameter. The adapter stores annotation params in the shared SparseArray
 * under a hash of "url:method". This interceptor recomputes the same hash, so an entry is found
 * only if the URL and method are unchanged since adapt. Only registered requests whose list lacks
 * "not_encode" are rewritten.
 */
package co.jalrovex.network.interceptor

import android.util.Base64
import android.util.SparseArray

import co.jalrovex.network.di.FeipGetRequests

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive

import java.io.IOException

import javax.inject.Inject

import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class FeipEncoderInterceptor @Inject constructor(
        @FeipGetRequests private val feipGetRequestsParams: SparseArray<List<String>>
) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        val requestHash = identify(request)

        if (feipGetRequestsParams[requestHash] != null && !feipGetRequestsParams[requestHash].contains("not_encode")) {
            val originalUrl = request.url
            // Only scheme, host, port and path are copied.
            val urlBuilder = HttpUrl.Builder()
                    .scheme(originalUrl.scheme)
                    .host(originalUrl.host)
                    .port(originalUrl.port)

            for (path in originalUrl.pathSegments) {
                urlBuilder.addPathSegment(path)
            }

            if (originalUrl.querySize != 0) {
                // All query parameters are packed into one Base64-encoded JSON "_body" parameter.
                if (!originalUrl.queryParameterNames.contains("_body")) {
                    // Params named in the annotation list become arrays of every value, and others
                    // take their first value; e.g. ids=1&ids=2&q=x with list [ids] gives
                    // {"ids":["1","2"],"q":"x"}. A parameter with no value becomes JSON null.
                    val jsonObject = JsonObject().apply {
                        for (param in originalUrl.queryParameterNames) {
                            if (feipGetRequestsParams[requestHash] != null && feipGetRequestsParams[requestHash].contains(param))
                                add(param, extractJsonArray(originalUrl, param))
                            else
                                add(param, extractJsonPrimitive(originalUrl, param))
                        }
                    }
                    urlBuilder.addQueryParameter("_body", encodeToBase64(jsonObject.toString()))
                } else {
                    // An existing _body is passed through as is, and every other query parameter
                    // is dropped.
                    urlBuilder.addQueryParameter("_body", originalUrl.queryParameter("_body"))
                }
            }

            return chain.proceed(request.newBuilder().url(urlBuilder.build()).build())
        }
        return chain.proceed(request)
    }

    private fun extractJsonPrimitive(url: HttpUrl, key: String): JsonPrimitive? {
        val param = url.queryParameter(key)

        if (param != null) {
            return JsonPrimitive(param)
        }

        return null
    }

    private fun extractJsonArray(url: HttpUrl, key: String): JsonArray {
        val params: List<String?> = url.queryParameterValues(key)
        val array = JsonArray()

        for (param in params) {
            array.add(param)
        }

        return array
    }

    private fun identify(request: Request): Int {
        val url = request.url
        val method = request.method
        // Must match WrappingCallAdapter.identify exactly, or the lookup misses and requests go
        // out unencoded.
        return ("$url:$method").hashCode()
    }

    private fun encodeToBase64(string: String): String {
        // The string is taken as UTF-8 bytes and encoded with the URL-safe Base64 alphabet.
        return Base64.encodeToString(string.toByteArray(), Base64.URL_SAFE)
    }
}
