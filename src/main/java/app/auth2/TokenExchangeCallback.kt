/*
 * Bridges AppAuth's token response callback to the coroutine suspended in handleResult. On success
 * it merges the response into the AuthState shared with handleResult and resumes with it. On any
 * throwable, including a reported AuthorizationException, it publishes InvokeError through the
 * helper and resumes with null, which makes handleResult return early. The continuation is resumed
 * exactly once on either path.
 */
package app.auth2

import app.result.InvokeError
import inrange.libraries.auth.AuthorizationHelper
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationService
import net.openid.appauth.TokenResponse

internal class TokenExchangeCallback(
    private val helper: AuthorizationHelper,
    private val continuation: CancellableContinuation<AuthState?>,
    private val authState: AuthState,
) : AuthorizationService.TokenResponseCallback {

    override fun onTokenRequestCompleted(response: TokenResponse?, exception: AuthorizationException?) {
        try {
            // The token response carries secrets, so only its presence is logged
            helper.logger.info("Auth token response: ${if (response != null) "<redacted>" else null}")
            helper.logger.info("Auth token error: $exception")
            if (exception != null)
                // Rethrown so that reported errors and unexpected exceptions share the catch block
                // below.
                throw exception
            authState.update(response, exception)
            continuation.resume(authState)
        } catch (error: Throwable) {
            helper.statusFlow.value = InvokeError(helper.mapAuthError(error))
            continuation.resume(null)
        }
    }
}
