package app.auth2;

import app.result.InvokeError;

import inrange.libraries.auth.AuthorizationHelper;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Publishes uncaught coroutine errors to the authorization status flow.
 */
public final class AuthExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {

    public final AuthorizationHelper helper;

    public AuthExceptionHandler(AuthorizationHelper authorizationHelper) {
        // Registering under CoroutineExceptionHandler.Key lets coroutines whose context holds this
        // element route uncaught exceptions here.
        super(CoroutineExceptionHandler.Key);
        helper = authorizationHelper;
    }

    @Override public final void handleException(CoroutineContext context, Throwable throwable) {
        MutableStateFlow flow = helper.statusFlow;

        // The throwable is wrapped in InvokeError and published, not rethrown, so observers of the
        // status flow see the failure.
        flow.setValue(new InvokeError(throwable));
    }
}
