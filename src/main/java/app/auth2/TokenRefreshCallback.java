package app.auth2;

import kotlin.ResultKt;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

import net.openid.appauth.AuthState;
import net.openid.appauth.AuthorizationException;
import net.openid.appauth.AuthorizationService;
import net.openid.appauth.TokenResponse;

import org.jetbrains.annotations.Nullable;

/**
 * Bridges the token refresh callback to a suspended coroutine, resuming it with the updated
 * AuthState or with the failure.
 */
public final class TokenRefreshCallback implements AuthorizationService.TokenResponseCallback {

    public final CancellableContinuation<AuthState> continuation;
    public final AuthState authState;
    public final TokenInterceptor helper;

    public TokenRefreshCallback(TokenInterceptor helper, CancellableContinuation<AuthState> continuation, AuthState authState) {
        this.helper = helper;
        this.continuation = continuation;
        this.authState = authState;
    }

    @Override
    public final void onTokenRequestCompleted(@Nullable TokenResponse response, @Nullable AuthorizationException exception) {
        var helper = this.helper;
        var continuation = this.continuation;

        try {
            // The response carries access and refresh tokens, so only its presence is logged.
            helper.logger.info("TOKEN REFRESH RESPONSE " + (response != null ? "received" : null));
            helper.logger.info("TOKEN REFRESH EXCEPTION " + exception);

            // Success is judged by the exception alone; a null response with a null exception
            // still updates the state and resumes normally.
            if (exception == null) {
                final AuthState authState = this.authState;
                // The same AuthState instance is updated in place and returned, so other holders
                // of it see the update.
                authState.update(response, exception);
                continuation.resumeWith(authState);
            } else {
                continuation.resumeWith(ResultKt.createFailure(exception));
            }
        } catch (Throwable t) {
            // A throw from logging or update fails the waiting coroutine instead of leaving it
            // suspended.
            continuation.resumeWith(ResultKt.createFailure(t));
        }
    }
}
