/*
 * Suspension frame for an UpdateDataExecutor run, holding the resume result, a saved value, a
 * list, an ArrayList, a label and the executor.
 */
package sync.updaters;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/** Continuation of UpdateDataExecutor.invoke. */
@DebugMetadata(c = "inrange.libraries.synchronization.updaters.UpdateDataExecutor", f = "UpdateDataExecutor.kt", l = {37, 38, 40, 57, 65, 74, 78, 81, 87}, m = "invoke")
public final class UpdateDataContinuation extends ContinuationImpl {
  public Object result;
  public Object savedValue;
  public List items;
  public ArrayList collected;
  public int label;
  public final UpdateDataExecutor executor;
  public UpdateDataExecutor cachedExecutor;

  public UpdateDataContinuation(UpdateDataExecutor executor, Continuation<? super UpdateDataContinuation> completion) {
    super((Continuation) completion);
    this.executor = executor;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    // Re-enters the run by calling execute with Unit and this frame, after the result is saved and
    // the label's sign bit is set; for example, label 6 becomes Integer.MIN_VALUE + 6.
    return this.executor.execute(kotlin.Unit.INSTANCE, this);
  }
}
