/*
 * Delegates all adapting to the wrapped adapter, after first recording the annotation params for
 * the call's request in the shared SparseArray so that FeipEncoderInterceptor can look them up.
 */
package co.jalrovex.network.retrofit

import android.util.SparseArray

import java.lang.reflect.Type

import okhttp3.Request

import retrofit2.Call
import retrofit2.CallAdapter

class WrappingCallAdapter<RESPONSE_TYPE, RETURN_TYPE>(
        private val callAdapter: CallAdapter<RESPONSE_TYPE, RETURN_TYPE>,
        private val annotationParams: List<String>,
        private val feipGetRequestsParams: SparseArray<List<String>>
) : CallAdapter<RESPONSE_TYPE, RETURN_TYPE> {

    override fun responseType(): Type = callAdapter.responseType()

    override fun adapt(call: Call<RESPONSE_TYPE>): RETURN_TYPE {
        val request = call.request()

        // Remember the annotation params so the encoder interceptor can find them for this request.
        val requestHash = identify(request)
        // Registration happens at adapt time, before the call executes; a later request with the
        // same URL and method overwrites the entry.
        feipGetRequestsParams.put(requestHash, annotationParams)

        return callAdapter.adapt(call)
    }

    private fun identify(request: Request): Int {
        val url = request.url
        val method = request.method
        return ("$url:$method").hashCode()
    }
}
