package app.network

import okhttp3.Request

/**
 * Builds the retried request that carries the refreshed "Bearer ..." Authorization value.
 */
typealias AuthenticatorHeaderLambda = (String) -> Request
