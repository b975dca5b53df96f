package http

import network.ServerException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Turns a backend answer with an error status (4xx, 5xx) into a ServerException carrying the
 * status, which the update workers sort into retried and failed codes. A 404 (nothing stored yet,
 * such as a new user's schedule) goes on to Retrofit as its HttpException: no network failure,
 * so the first pull (UpdateInitDataWorker) still succeeds and the setup finds the schedule missing.
 */
class ServerErrorInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response = check(chain.proceed(chain.request()))

    companion object {
        @JvmStatic
        fun check(response: Response): Response {
            if (response.code >= 400 && response.code != 404) {
                val message = response.message
                response.close()
                throw ServerException(response.code, message)
            }
            return response
        }
    }
}
