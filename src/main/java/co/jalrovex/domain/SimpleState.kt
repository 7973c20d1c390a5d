/*
 * Holds a nullable value, a loading flag and a nullable error; these default to null, false and
 * null.
 */
package co.jalrovex.domain

data class SimpleState<T>(
    val data: T? = null,
    val loading: Boolean = false,
    val error: Throwable? = null
)
