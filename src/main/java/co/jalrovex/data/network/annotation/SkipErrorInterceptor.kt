/*
 * Runtime-retained marker for functions, so reflection can detect it on a method.
 */
package co.jalrovex.data.network.annotation

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class SkipErrorInterceptor
