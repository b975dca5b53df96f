/*
 * Asks the token interceptor, keyed by the request host, for a request rebuilt with an
 * Authorization header. It then proceeds down the OkHttp chain.
 */
package app.network

import app.auth2.TokenInterceptor
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

internal class TokenInterceptorContinuation(
    private val tokenStore: TokenInterceptor,
    private val chainBuilder: Interceptor.Chain
) {
    suspend operator fun invoke(): Response {
        val result = tokenStore.intercept(chainBuilder.request().url.host) {
            chainBuilder.request().newBuilder().header("Authorization", it).build()
        }

        // A null result sends the original request on unchanged.
        return chainBuilder.proceed(result as Request? ?: chainBuilder.request())
    }
}
