/*
 * Turns a JSON error body into an ApiError. parseApiError takes text from getErrorMessage and uses
 * the localized unknown_error string when no text is found or reading the JSON throws.
 */
package co.jalrovex.data.error

import co.jalrovex.core.mvp.ResourceManager
import co.jalrovex.iks.R
import co.jalrovex.network.error.ApiError
import co.jalrovex.network.error.handler.ApiErrorParser
import javax.inject.Inject
import org.json.JSONException
import org.json.JSONObject

class IksApiErrorParser @Inject constructor(
    private val resourceManager: ResourceManager
) : ApiErrorParser {

    override fun parseApiError(json: JSONObject): ApiError = try {
        // A null result, meaning neither field held non-blank text, falls through to the
        // unknown_error message.
        getErrorMessage(json)?.let {
            ApiError(it)
        } ?: ApiError(resourceManager.getString(R.string.unknown_error))
    } catch (ex: JSONException) {
        ApiError(resourceManager.getString(R.string.unknown_error))
    }

    // Prefers a non-blank "message" field, falls back to a non-blank "error" field.
    private fun getErrorMessage(obj: JSONObject): String? {
        val msgMsg = try {
            // A missing key throws JSONException, so each read is caught on its own and one absent
            // field cannot hide the other.
            obj.getString("message")
                .takeIf { it.isNotBlank() }
        } catch (e: JSONException) {
            null
        }

        val errMsg = try {
            obj.getString("error")
                .takeIf { it.isNotBlank() }
        } catch (e: JSONException) {
            null
        }

        return msgMsg ?: errMsg
    }
}
