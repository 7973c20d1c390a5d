/*
 * Reads a server error body and reduces it to one ApiError. Entries under the "error" object are
 * grouped by key as code and message pairs. Each pair is converted by the mapper, and the
 * resulting list is cut down to a primary error. That error goes to the subclass's handleError and
 * is then returned.
 */
package co.jalrovex.network.error.handler

import co.jalrovex.network.error.ApiError
import co.jalrovex.network.error.InputError
import co.jalrovex.network.error.InvalidToken
import co.jalrovex.network.error.InvalidValue
import org.json.JSONObject

abstract class FeipApiErrorParser(
    private val throwableMapper: ApiThrowableMapper
) : ApiErrorParser {

    override fun parseApiError(json: JSONObject): ApiError {
        val errors = mutableMapOf<String, MutableList<Pair<String, String>>>()
        // getJSONObject throws JSONException if "error" is missing or is not an object. Each key
        // must hold an array of objects with string "code" and "message" fields.
        json.getJSONObject("error").apply {
            repeat(names().length()) { index ->
                val errorKey = names().getString(index)
                val errorMessages = getJSONArray(errorKey)
                errors[errorKey] = mutableListOf()

                repeat(errorMessages.length()) { messageIndex ->
                    errorMessages.getJSONObject(messageIndex).apply {
                        errors[errorKey]?.add(getString("code") to getString("message"))
                    }
                }
            }
        }
        return findPrimaryError(mapErrorsToList(errors)).also(::handleError)
    }

    open fun mapErrorsToList(map: Map<String, List<Pair<String, String>>>): List<ApiError> {
        val errorsList = mutableListOf<ApiError>()
        map.forEach { (key, errorList) ->
            errorList.forEach { pair ->
                errorsList.add(throwableMapper.map(key, pair))
            }
        }
        return errorsList
    }

    abstract fun handleError(error: ApiError)

    /**
     * Any InvalidToken takes priority. Otherwise all InvalidValue errors merge into one InputError
     * listing their fields, for example errors for fields email and phone give InputError(email,
     * phone). Otherwise the first mapped error is returned, and an empty list makes first() throw
     * NoSuchElementException.
     */
    private fun findPrimaryError(errors: List<ApiError>): ApiError {
        errors.firstOrNull { it is InvalidToken }?.let { return it }

        val invalidValues = errors.filterIsInstance<InvalidValue>()
        if (invalidValues.isNotEmpty()) {
            return InputError(invalidValues.map { it.field })
        }
        return errors.first()
    }
}
