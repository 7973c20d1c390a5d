package co.jalrovex.network.error.handler

import co.jalrovex.network.error.ApiError
import org.json.JSONObject

/**
 * Turns the server's error body into the error the app throws.
 */
interface ApiErrorParser {
    fun parseApiError(json: JSONObject): ApiError
}
