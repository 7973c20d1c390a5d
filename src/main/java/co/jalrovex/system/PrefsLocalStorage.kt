/*
 * Declares key-value storage for nullable strings, floats and booleans; getFloat returns NaN for a
 * missing key unless the caller passes a default.
 */
package co.jalrovex.system

interface PrefsLocalStorage {

    fun put(key: String, value: String?)

    fun get(key: String): String?

    fun putFloat(key: String, value: Float)

    fun getFloat(key: String, default: Float = Float.NaN): Float

    fun putBoolean(key: String, value: Boolean)

    fun getBoolean(key: String, default: Boolean): Boolean

}
