package app.network;

import app.auth2.TokenInterceptor;
import app.bluetooth2.ConnectionUtils;
import app.bluetooth2.RequestHandler;
import okhttp3.Response;

import coroutine.Continuation;

import kotlin.jvm.internal.Intrinsics;

/**
 * A RequestHandler that hands each call to the shared TokenInterceptor.
 */
public final class HelperInterceptor implements RequestHandler {
    public final TokenInterceptor helper;

    public HelperInterceptor(TokenInterceptor tokenInterceptor) {
        this.helper = tokenInterceptor;
    }

    @Override // app.bluetooth2.RequestHandler
    public final Response create(Continuation continuation) {
        TokenInterceptor helper = this.helper;
        Intrinsics.checkNotNullParameter(helper, "$helper");
        // The suspended TokenInterceptor work runs through runBlocking, so this caller waits for
        // its result. The cast assumes the continuation yields a Response.
        return (Response) ConnectionUtils.runBlocking(new TokenInterceptorContinuation(helper, continuation, null));
    }
}
