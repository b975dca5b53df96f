package http

import network.ServerException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Turns a backend answer with an error status (4xx, 5xx) into a ServerException carrying the
 * status, which the update workers sort into retried and failed codes.
 */
class ServerErrorInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response = check(chain.proceed(chain.request()))

    companion object {
        @JvmStatic
        fun check(response: Response): Response {
            if (response.code >= 400) {
                val message = response.message
                response.close()
                throw ServerException(response.code, message)
            }
            return response
        }
    }
}
