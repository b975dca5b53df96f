/*
 * Records the value passed to s in result, sets the top bit of stateFlags, then calls
 * repository.withRegisterRefresh with null and itself. That method is thereby re-entered with this
 * object carrying the saved result and flag.
 */
package app.refresh;

import app.coroutine.d_2;

import eh.c_2;
import eh.e_2;

import filter.p_2;

@e_2(c = "inrange.libraries.data.remote.RefreshDataManagerImpl", f = "RefreshDataManagerImpl.kt", l = {11, 12}, m = "withRegisterRefresh")
public final class RefreshRegisterContinuation<T> extends c_2 {

    public Object result;
    public int stateFlags;

    public p_2 sink;

    public final RefreshDataManagerImpl repository;

    public RefreshRegisterContinuation(RefreshDataManagerImpl repository, d_2<? super RefreshRegisterContinuation> completion) {
        super((d_2) completion);
        this.repository = repository;
    }

    @Override
    public final Object s(Object $result) {
        this.result = $result;
        // Integer.MIN_VALUE is only the sign bit, so the lower bits stay intact.
        this.stateFlags |= Integer.MIN_VALUE;
        return this.repository.withRegisterRefresh(null, this);
    }
}
