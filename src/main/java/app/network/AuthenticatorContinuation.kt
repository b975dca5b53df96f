package app.network

import app.auth2.TokenInterceptor
import okhttp3.Request
import okhttp3.Response

internal class AuthenticatorContinuation(
    private val tokenStore: TokenInterceptor,
    private val chain: Response
) {
    suspend operator fun invoke(): Request? {
        // A request rebuilt below carries its own URL as tag, which marks it as already retried.
        val token = chain.request.tag(Any::class.java)
        // Passes true when this request already carries its URL tag; the builder sets the new
        // token and adds that tag.
        return tokenStore.fetchToken(
            token == chain.request.url
        ) { chain.request.newBuilder().header("Authorization", it).tag(Any::class.java, chain.request.url).build() } as Request?
    }
}
