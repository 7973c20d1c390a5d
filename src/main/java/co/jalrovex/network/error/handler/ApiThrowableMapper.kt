package co.jalrovex.network.error.handler

import co.jalrovex.network.error.ApiError
import co.jalrovex.network.error.InvalidToken
import co.jalrovex.network.error.InvalidValue

/**
 * Maps one (code, message) error the server gave for a field to the matching ApiError.
 */
open class ApiThrowableMapper {

    open fun map(key: String, error: Pair<String, String>): ApiError {
        val (code, message) = error
        return when (code) {
            CODE_INVALID_TOKEN -> InvalidToken(message)
            CODE_INVALID_VALUE -> InvalidValue(key, message)
            else -> ApiError(message)
        }
    }

    companion object {
        const val CODE_INVALID_TOKEN = "invalid_token"
        const val CODE_INVALID_VALUE = "invalid_value"
    }
}
