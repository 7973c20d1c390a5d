package co.jalrovex.network.error

import java.io.IOException

/**
 * An error the server reported; the message is the text shown to the user.
 */
open class ApiError(message: String?) : IOException(message)
