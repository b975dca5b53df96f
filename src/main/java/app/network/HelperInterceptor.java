/*
 * Bridges OkHttp's synchronous interceptor call to suspending code. intercept blocks the calling
 * thread in ConnectionUtils.runBlocking while TokenInterceptorContinuation runs with the stored
 * helper and the chain, and the coroutine's result is returned as the Response.
 */
package app.network;

import app.auth2.TokenInterceptor;
import app.bluetooth2.ConnectionUtils;
import okhttp3.Interceptor;
import okhttp3.Response;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class HelperInterceptor implements Interceptor {
    public final TokenInterceptor helper;

    public HelperInterceptor(TokenInterceptor tokenInterceptor) {
        this.helper = tokenInterceptor;
    }

    @Override // okhttp3.Interceptor
    public final Response intercept(Interceptor.Chain continuation) {
        TokenInterceptor helper = this.helper;
        Intrinsics.checkNotNullParameter(helper, "$helper");
        return (Response) ConnectionUtils.runBlocking((scope, cont) -> new TokenInterceptorContinuation(helper, continuation).invoke((Continuation) cont));
    }
}
