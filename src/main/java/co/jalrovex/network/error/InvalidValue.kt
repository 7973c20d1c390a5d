package co.jalrovex.network.error

/**
 * The server refused the value of one input field.
 */
class InvalidValue(val field: String, message: String) : ApiError(message)
