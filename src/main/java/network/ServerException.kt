package network

import java.io.IOException

/** A response from the backend with an error status; code is the HTTP status. */
class ServerException(val code: Int, message: String? = null) : IOException("HTTP $code ${message ?: ""}".trim())
