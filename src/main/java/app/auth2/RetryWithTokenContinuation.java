package app.auth2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import net.openid.appauth.AuthorizationService;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Continuation of {@link TokenInterceptor#fetchToken}.
 */
@DebugMetadata(c = "inrange.libraries.auth.RequestHelper",
        f = "RequestHelper.kt",
        l = { 43, 44, 107, 115, 121, 134, 51, 53 },
        m = "retryWithToken")
public final class RetryWithTokenContinuation<T> extends ContinuationImpl {

    // These fields keep fetchToken's locals across its suspension points, so each resumption
    // continues with the same request, state and lock.
    public final TokenInterceptor helper;
    public Object request;
    public Object lastResponse;
    public kotlin.jvm.internal.Ref.ObjectRef authState;
    public String accessToken;
    public Object tokenResult;
    public kotlinx.coroutines.sync.Mutex mutex;
    public AuthorizationService authService;

    public int label;

    public RetryWithTokenContinuation(final TokenInterceptor helper, Continuation<? super RetryWithTokenContinuation> continuation) {
        super((Continuation) continuation);
        this.helper = helper;
    }

    @Nullable @Override public final Object invokeSuspend(@NotNull Object o) {
        // Holds the value or failure that the awaited call resumed with.
        this.lastResponse = o;
        // The sign bit in label tells fetchToken it is resuming with this continuation, so it
        // continues from the stored label.
        this.label |= Integer.MIN_VALUE;
        return helper.fetchToken(false, null, this);
    }
}
