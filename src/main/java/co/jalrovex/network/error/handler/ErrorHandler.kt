/*
 * Turns a throwable into a user-facing message and passes it to a callback. Server API errors keep
 * their own message. Input, connectivity and timeout errors map to fixed string resources, and
 * anything else maps to a generic text. getErrorMessage is open so that subclasses can change the
 * mapping.
 */
package co.jalrovex.network.error.handler

import android.content.Context
import co.jalrovex.network.R
import co.jalrovex.network.error.ApiError
import co.jalrovex.network.error.InputError
import co.jalrovex.network.error.NetworkUnavailable
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.inject.Inject

open class ErrorHandler @Inject constructor(
    private val context: Context
) {

    fun proceed(error: Throwable, callback: (String) -> Unit = { }) {
        callback(getErrorMessage(error))
    }

    open fun getErrorMessage(error: Throwable): String {
        return when (error) {
            is InputError -> context.getString(R.string.invalid_value)
            is ApiError -> {
                error.message!!
            }
            is NetworkUnavailable,
            is UnknownHostException,
            is ConnectException -> {
                context.getString(R.string.check_internet_connection)
            }
            is SocketTimeoutException -> {
                context.getString(R.string.socket_timeout)
            }
            else -> context.getString(R.string.unknown_error)
        }
    }
}
