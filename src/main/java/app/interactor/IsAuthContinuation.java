/*
 * Suspension state for StorageLoginCheck.hasStoredFlag. It keeps the resumed result and a label,
 * and when resumed it re-enters that method with this same object.
 */
package app.interactor;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "inrange.libraries.domain.interactor.account.IsAuth", f = "IsAuth.kt", l = {12}, m = "doWork")
public final class IsAuthContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public final StorageLoginCheck isAuthUseCase;

    public IsAuthContinuation(StorageLoginCheck isAuthUseCase, Continuation<? super IsAuthContinuation> continuation) {
        super((Continuation) continuation);
        this.isAuthUseCase = isAuthUseCase;
    }

    @Override
    public final Object invokeSuspend(Object result_) {
        result = result_;
        // Sets the top bit of label so that the re-entered hasStoredFlag can tell a resume apart
        // from a first call.
        label |= 1 << 31;
        return isAuthUseCase.hasStoredFlag((Continuation<Object>) this);
    }

}
