package app.refresh;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.jvm.functions.Function1;

@DebugMetadata(c = "inrange.libraries.data.remote.RefreshDataManagerImpl", f = "RefreshDataManagerImpl.kt", l = {11, 12}, m = "withRegisterRefresh")
public final class RefreshRegisterContinuation<T> extends ContinuationImpl {

    public Object result;
    public int stateFlags;

    public Function1 sink;

    public final RefreshDataManagerImpl repository;

    public RefreshRegisterContinuation(RefreshDataManagerImpl repository, Continuation<? super RefreshRegisterContinuation> completion) {
        super((Continuation) completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Keeps the resumed result and sets the top bit of stateFlags, so the re-entered
        // withRegisterRefresh can tell a resumption from a first call.
        this.stateFlags |= Integer.MIN_VALUE;
        return this.repository.withRegisterRefresh(null, this);
    }
}
