/*
 * Holds a loaded value, its last error and a loading flag.
 */
package co.jalrovex

data class Data<T>(
        val value: T? = null,
        val error: Throwable? = null,
        val isLoading: Boolean = false
)
