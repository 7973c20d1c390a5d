package co.jalrovex.network.error

/**
 * The server's error answer could not be read.
 */
class UnprocessableEntity(message: String) : ApiError(message)
