package app.auth2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import net.openid.appauth.AuthorizationService;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Continuation of {@link TokenInterceptor#intercept}.
 */
@DebugMetadata(c = "inrange.libraries.auth.RequestHelper",
        f = "RequestHelper.kt",
        l = { 32, 33, 103, 111, 117, 130, 34, 35 },
        m = "withToken")
public final class WithTokenContinuation<T> extends ContinuationImpl {

    // These fields keep intercept's locals across its suspension points, so each resumption
    // continues with the same block, lock and token.
    public final TokenInterceptor helper;
    public TokenInterceptor receiver;
    public String param;
    public kotlin.jvm.functions.Function1 block;
    public TokenInterceptor lockOwner;
    public kotlinx.coroutines.sync.Mutex mutex;
    public AuthorizationService authService;
    public String accessToken;
    public Object result;

    public int label;

    public WithTokenContinuation(final TokenInterceptor helper, Continuation<? super WithTokenContinuation> completion) {
        super((Continuation) completion);
        this.helper = helper;
    }

    @Nullable @Override public final Object invokeSuspend(@NotNull Object o) {
        // Holds the value or failure that the awaited call resumed with.
        this.result = o;
        // The sign bit in label tells intercept it is resuming with this continuation, so it
        // continues from the stored label.
        this.label |= Integer.MIN_VALUE;
        return helper.intercept(null, null, this);
    }
}
