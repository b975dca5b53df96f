/*
 * Supplies authenticated OkHttp requests by refreshing an AppAuth AuthState through
 * AuthorizationService and saving the result to storage. Both methods run refreshes behind one
 * shared Mutex, read the stored state again inside the lock, turn the callback-based token request
 * into a suspend call, and then build a request from the stored access token with the caller's
 * lambda. A refresh that fails may run the LogoutCleanup interactor, while cancellation is
 * rethrown. fetchToken always refreshes unless a forced logout is asked for, whereas intercept
 * refreshes only when the token is near expiry or missing.
 */
package app.auth2

import android.content.Context
import app.auth.TokenClientAuthentication
import app.interactor.LogoutCleanup
import app.network.AuthenticatorHeaderLambda
import app.network.TokenHeaderLambda
import app.result.AppLogger
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import okhttp3.Request
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationService

class TokenInterceptor @Inject constructor(
    @ApplicationContext private val context: Context,
    private val dispatcher: LogoutCleanup,
    private val storage: AuthStateStorage,
    @JvmField val logger: AppLogger,
) {

    /**
     * Shared by both methods so that only one refresh runs at a time per instance; later callers
     * wait here and then use the newly stored state.
     */
    private val refreshLock = Mutex(false)

    suspend fun fetchToken(
        forceLogout: Boolean,
        authenticatorHeader: AuthenticatorHeaderLambda
    ): Request? {
        // A forced logout skips the refresh entirely: cleanup runs only when a state is stored,
        // and null is returned either way.
        if (forceLogout) {
            val authState = storage.getAuthState()
            if (authState != null) {
                dispatcher.executeSync(Unit)
            }
            return null
        } else {
            var withTokenResult = true
            // Message of the exception thrown when no state is stored; the catch blocks compare
            // against this message so that a missing state causes no logout.
            val noState = "Auth State is null"
            refreshLock.lock()
            try {
                // A new service is made for each refresh and disposed in the inner finally, even
                // on failure or cancellation.
                val service = AuthorizationService(context)
                try {
                    val authState = storage.getAuthState() ?: throw RuntimeException(noState)
                    val authRequest = authState.createTokenRefreshRequest()

                    val clientAuth = TokenClientAuthentication()
                    logger.info("TOKEN REFRESH REQUEST")
                    // Suspends until TokenRefreshCallback, which holds the continuation, resumes
                    // it with the new state or an error.
                    val authResponse = suspendCancellableCoroutine<AuthState> { cont ->
                        service.performTokenRequest(
                            authRequest,
                            clientAuth,
                            TokenRefreshCallback(this, cont, authState),
                        )
                    }
                    storage.saveAuthState(authResponse)
                } catch (error: Throwable) {
                    // Rethrown so that cancellation stops the coroutine instead of counting as a
                    // failed refresh that logs the user out.
                    if (error is CancellationException) throw error
                    if (error.message != noState) {
                        logger.warn(error, "Error refresh token, with logout = true")
                        withTokenResult = false
                        dispatcher.executeSync(Unit)
                    }
                } finally {
                    service.dispose()
                }
            } finally {
                refreshLock.unlock(null)
            }
            // A header is built only when the refresh did not fail and a token is stored; after a
            // failed refresh this returns null even if an old token remains.
            var header: Request? = null
            storage.getAccessToken()?.let { token ->
                if (withTokenResult) {
                    header = authenticatorHeader(token)
                }
            }
            return header
        }
    }


    suspend fun intercept(
        name: String?,
        tokenHeader: TokenHeaderLambda
    ): Request? {
        logger.info("Token Intercept Start $name: ${System.currentTimeMillis()}")
        val noState = "Auth State is null"
        var authState = storage.getAuthState()
        if (authState == null) {
            dispatcher.executeSync(Unit)
        } else {
            // Refresh when the token expires within a minute, or when no expiry and no token are known
            var needRefresh = false
            // Example: an expiry at now plus 30 s is at or before now plus 60 s, so a refresh
            // runs; an expiry at now plus 120 s skips it.
            val ts = authState.accessTokenExpirationTime
            if (ts == null) {
                needRefresh = authState.accessToken == null
            } else {
                val nowTs = System.currentTimeMillis()
                val needRefreshTs = nowTs + 60000L
                needRefresh = (ts <= needRefreshTs)
            }
            if (needRefresh) {
                refreshLock.lock()
                try {
                    if (name != null) {
                        logger.info("Refresh $name start: ${System.currentTimeMillis()}")
                    }
                    val service = AuthorizationService(context)
                    try {
                        // Read again inside the lock, so the request uses whatever state was saved
                        // while this caller waited.
                        authState = storage.getAuthState() ?: throw RuntimeException(noState)
                        val authRequest = authState.createTokenRefreshRequest()
                        val clientAuth = TokenClientAuthentication()
                        logger.info("TOKEN REFRESH REQUEST")
                        val authResponse = suspendCancellableCoroutine<AuthState> { cont ->
                            service.performTokenRequest(
                                authRequest,
                                clientAuth,
                                TokenRefreshCallback(this, cont, authState)
                            )
                        }
                        storage.saveAuthState(authResponse)

                    } catch (error: Throwable) {
                        if (error is CancellationException) throw error
                        if (error.message != noState) {
                            // Logout happens only for an AuthorizationException whose type is not
                            // 0, or for the token response construction error; any other error
                            // keeps the session.
                            var withLogout = error is AuthorizationException
                                    && ((error).type != 0
                                    || error == AuthorizationException.GeneralErrors.TOKEN_RESPONSE_CONSTRUCTION_ERROR)
                            logger.warn(error, "Error refresh token, with logout = $withLogout")
                            if (withLogout) {
                                dispatcher.executeSync(Unit)
                            }
                        }
                    } finally {
                        service.dispose()
                    }
                    if (name != null) {
                        logger.info("Refresh $name end: ${System.currentTimeMillis()}")
                    }
                } finally {
                    refreshLock.unlock(null)
                }
            }
        }
        // Runs whatever the refresh outcome was, so a failed refresh that did not log out still
        // returns a request with the previously stored token.
        val token = storage.getAccessToken().also {
            // Logs only whether a token exists, never its value.
            logger.info("TOKEN = ${if (it != null) "<hidden>" else null}")
        }
        logger.info("Token Intercept End $name: ${System.currentTimeMillis()}")
        return token?.let {
            tokenHeader(it)

        }
    }

}
