package co.jalrovex.network.error

/**
 * The session token was refused and could not be renewed.
 */
class InvalidToken(message: String) : ApiError(message)
