/*
 * Adapts an OkHttp Authenticator to suspending code. authenticate blocks the calling thread in
 * ConnectionUtils.runBlocking while AuthenticatorContinuation works with the helper and the failed
 * response.
 */
package app.network;

import app.auth2.TokenInterceptor;
import okhttp3.Authenticator;
import app.bluetooth2.ConnectionUtils;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class HelperNetworkInterceptor implements Authenticator {
    public final TokenInterceptor helper;

    public HelperNetworkInterceptor(TokenInterceptor tokenInterceptor) {
        this.helper = tokenInterceptor;
    }

    @Override // Authenticator
    public final Request authenticate(Route route, Response response) {
        TokenInterceptor helper = this.helper;
        Intrinsics.checkNotNullParameter(helper, "$helper");
        Intrinsics.checkNotNullParameter(response, "response");
        // Under OkHttp's Authenticator contract, a returned request is sent as the retry and a
        // null result ends the attempt.
        return (Request) ConnectionUtils.runBlocking((scope, cont) -> new AuthenticatorContinuation(helper, response).invoke((Continuation) cont));
    }
}
