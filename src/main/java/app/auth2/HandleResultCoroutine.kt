/*
 * Turns an authorization result intent into a stored token state and a status on statusFlow. It
 * reads the response and error from the intent and saves an initial AuthState. It then suspends
 * while AppAuth exchanges the code for tokens through TokenExchangeCallback. On success it saves
 * the updated state, records the auth time and publishes InvokeEmpty; each failure publishes
 * InvokeError instead.
 */
package app.auth2

import android.content.Intent
import app.result.InvokeEmpty
import app.result.InvokeError
import app.settings.AppStorage
import app.auth.TokenClientAuthentication
import inrange.libraries.auth.AuthorizationHelper
import java.util.Collections
import kotlinx.coroutines.suspendCancellableCoroutine
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationResponse

internal suspend fun AuthorizationHelper.handleResult(intent: Intent?) {
    if (intent == null)
        statusFlow.value = InvokeError(IllegalArgumentException("Auth Intent is null"))
    else {
        val authResp = AuthorizationResponse.fromIntent(intent)
        val authExc = AuthorizationException.fromIntent(intent)
        val authState = AuthState(authResp, authExc)
        // Saved before the response is checked, so a state holding only an error is persisted too.
        storage.saveAuthState(authState)
        if (authResp == null) {
            statusFlow.value = InvokeError(
                mapAuthError(if (authExc != null) mapAuthError(authExc) else IllegalArgumentException("Auth response is null"))
            )
            return
        }
        val clientAuth = TokenClientAuthentication()
        val map: Map<String, String> = Collections.emptyMap()
        val authService = authService
        val request = authResp.createTokenExchangeRequest(map)
        // Suspends until the callback resumes the continuation with the updated state, or with
        // null on failure.
        val tokenResp = suspendCancellableCoroutine<AuthState?> {
            val callback = TokenExchangeCallback(this@handleResult, it, authState)
            authService.performTokenRequest(request, clientAuth, callback)
        } ?: return
        storage.saveAuthState(tokenResp)
        (tracker as AppStorage).updateAuthTime()
        statusFlow.value = InvokeEmpty.INSTANCE
    }
}
