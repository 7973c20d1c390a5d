package co.jalrovex.network.error

import java.io.IOException

/**
 * The device has no usable network, so the request was not sent. Not an ApiError: it carries no
 * server message, and ErrorHandler shows its own text for it.
 */
class NetworkUnavailable : IOException()
