package app.network

import okhttp3.Request

/**
 * Builds the request that carries the given "Bearer ..." Authorization value.
 */
typealias TokenHeaderLambda = (String) -> Request
