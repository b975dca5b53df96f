/*
 * Suspension frame for SynchronizationPostExecutor.createInrSyncAdds that stores the resume
 * result, a state counter, a list and executor references between calls.
 */
package sync.updaters;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "inrange.libraries.synchronization.updaters.SynchronizationPostExecutor", f = "SynchronizationPostExecutor.kt", l = {125}, m = "createInrSyncAdds")
public final class InrSyncAddsContinuation extends ContinuationImpl {
  public Object result;
  public int state;
  public final SynchronizationPostExecutor executor;
  public SynchronizationPostExecutor currentExecutor;
  public List items;
  public SynchronizationPostExecutor cachedExecutor;

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Setting only the sign bit keeps the low bits: state 1 turns into Integer.MIN_VALUE + 1, and
    // state & Integer.MAX_VALUE is still 1.
    this.state |= Integer.MIN_VALUE;
    return this.executor.createInrSyncAdds((List) null, this);
  }

  public InrSyncAddsContinuation(SynchronizationPostExecutor executor, Continuation<? super InrSyncAddsContinuation> completion) {
    super((Continuation) completion);
    this.executor = executor;
  }
}
