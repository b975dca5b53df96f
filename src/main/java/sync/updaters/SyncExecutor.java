/*
 * Suspending action that takes P and completes with Unit via the continuation.
 */
package sync.updaters;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface SyncExecutor<P> {
  Object execute(P params, Continuation<? super Unit> continuation);
}
