package http

import app.auth2.TokenInterceptor
import app.network.HelperInterceptor
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Interceptor of the authenticated client: the bearer header comes from TokenInterceptor (through
 * HelperInterceptor), and an error status of the final answer becomes a ServerException.
 */
class AuthInterceptor(helper: TokenInterceptor) : Interceptor {

    private val delegate = HelperInterceptor(helper)

    override fun intercept(chain: Interceptor.Chain): Response = ServerErrorInterceptor.check(delegate.intercept(chain))
}
