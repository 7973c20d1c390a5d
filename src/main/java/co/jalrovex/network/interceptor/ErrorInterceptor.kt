/*
 * Turns failed HTTP responses into thrown exceptions: 2xx responses pass through untouched, 422
 * bodies are parsed as JSON into an API error by the injected parser, and any other failure code
 * becomes a generic internal server error. Both failure paths close the response and report the
 * error to Sentry at INFO level before throwing, so callers never get a non-2xx response back.
 */
package co.jalrovex.network.interceptor

import co.jalrovex.network.error.InternalServerError
import co.jalrovex.network.error.UnprocessableEntity
import co.jalrovex.network.error.handler.ApiErrorParser

import io.sentry.Sentry
import io.sentry.SentryEvent
import io.sentry.SentryLevel

import java.nio.charset.Charset

import javax.inject.Inject

import okhttp3.Interceptor
import okhttp3.Response

import org.json.JSONException
import org.json.JSONObject

import java.io.IOException

open class ErrorInterceptor @Inject constructor(
        private val serverErrorParser: ApiErrorParser
) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())

        if (response.isSuccessful) {
            return response
        }

        if (response.code == 422) {
            val apiError = try {
                // The body is read here, inside the try, so the finally closes the response only
                // after parsing.
                serverErrorParser.parseApiError(responseToJson(response))
            } finally {
                response.close()
            }
            val sentryEvent = SentryEvent(apiError).apply { level = SentryLevel.INFO }
            Sentry.captureEvent(sentryEvent)

            throw apiError
        } else {
            response.close()
            val apiError = InternalServerError("Внутренняя ошибка сервера")
            val sentryEvent = SentryEvent(apiError).apply { level = SentryLevel.INFO }
            Sentry.captureEvent(sentryEvent)

            throw apiError
        }
    }

    protected fun responseToJson(response: Response): JSONObject {
        val source = response.body?.let {
            // Requesting Long.MAX_VALUE bytes buffers the whole body, and reading a clone of that
            // buffer leaves the original bytes unconsumed.
            it.source().apply { request(Long.MAX_VALUE) } // Buffer the entire body.
        }

        val message: String? = source?.buffer?.clone()?.readString(Charset.defaultCharset())

        try {
            return JSONObject(message)
        } catch (exception: JSONException) {
            // Malformed JSON yields an error whose cause chain carries the raw body text, then the
            // method, URL and request body.
            throw UnprocessableEntity("Неизвестная ошибка")
                    .initCause(
                            IOException(message)
                                    .initCause(
                                            IOException("${response.request.method}:${response.request.url}:${response.request.body}")
                                    )
                    )
        }
    }
}
