/*
 * Suspension state for LogoutCleanup.cleanUp. It keeps the resumed result and a label, and when
 * resumed it re-enters cleanUp with this same object.
 */
package app.interactor;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import java.util.Iterator;

@DebugMetadata(c = "inrange.libraries.domain.interactor.account.Logout", f = "Logout.kt", l = {14}, m = "doWork")
public final class LogoutContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public final LogoutCleanup logoutUseCase;

    // owner and tokenIterator are mutable slots on this object, so their values outlive a single
    // invokeSuspend call.
    public LogoutCleanup owner;

    public Iterator tokenIterator;

    public LogoutContinuation(LogoutCleanup logoutUseCase, Continuation<? super LogoutContinuation> continuation) {
        super((Continuation) continuation);
        this.logoutUseCase = logoutUseCase;
    }

    @Override
    public final Object invokeSuspend(Object result_) {
        result = result_;
        // Sets the top bit of label so that the re-entered cleanUp can tell a resume apart from a
        // first call.
        label |= 1 << 31;
        return logoutUseCase.cleanUp((Continuation<Object>) this);
    }

}
