/*
 * Chooses a call adapter by asking the listed factories in order and taking the first non-null
 * one. For methods annotated with FeipGet, that adapter is wrapped in WrappingCallAdapter, which
 * receives the annotation's values and the shared SparseArray that the encoder interceptor reads.
 */
package co.jalrovex.network.retrofit

import android.util.SparseArray

import co.jalrovex.network.retrofit.annotation.FeipGet

import java.lang.reflect.Type

import retrofit2.CallAdapter
import retrofit2.Retrofit

class FeipAnnotationCallAdapterFactory(
        private val callAdapterFactories: List<CallAdapter.Factory>,
        private val feipGetRequestsParams: SparseArray<List<String>>
) : CallAdapter.Factory() {
    override fun get(
            returnType: Type,
            annotations: Array<Annotation>,
            retrofit: Retrofit
    ): CallAdapter<*, *>? {
        val feipGetRequest = annotations.find { it is FeipGet } as? FeipGet

        callAdapterFactories.forEach { callAdapterFactory ->
            val callAdapter = callAdapterFactory.get(returnType, annotations, retrofit)
            if (callAdapter != null) {
                if (feipGetRequest != null) {
                    return WrappingCallAdapter(callAdapter, feipGetRequest.value.toList(), feipGetRequestsParams)
                }

                return callAdapter
            }
        }

        // Null lets Retrofit move on to its next registered factory.
        return null
    }
}
