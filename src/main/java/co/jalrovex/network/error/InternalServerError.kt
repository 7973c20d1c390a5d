package co.jalrovex.network.error

/**
 * The server failed with a status other than the ones the app parses.
 */
class InternalServerError(message: String) : ApiError(message)
