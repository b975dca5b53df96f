/*
 * Keeps an executor run resumable across suspensions: the resume result, three saved values, an
 * iterator, a label and the executor. On resume, invokeSuspend saves the result, flags the label
 * and calls execute with Unit and this frame.
 */
package sync.updaters;

import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/** Continuation of UpdateAccountExecutor.invoke. */
@DebugMetadata(c = "inrange.libraries.synchronization.updaters.UpdateAccountExecutor", f = "UpdateAccountExecutor.kt", l = {21, 22, 23, 25, 28, 33, 34, 36, 42}, m = "invoke")
public final class UpdateAccountContinuation extends ContinuationImpl {
  public Object result;
  public Object savedFirst;
  public Object savedSecond;
  public Object savedThird;
  public Iterator iterator;
  public int label;
  public final UpdateDataExecutor executor;
  public UpdateDataExecutor cachedExecutor;

  public UpdateAccountContinuation(UpdateDataExecutor executor, Continuation<? super UpdateAccountContinuation> completion) {
    super((Continuation) completion);
    this.executor = executor;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // For example, label 4 becomes Integer.MIN_VALUE + 4, and label & Integer.MAX_VALUE still
    // reads 4.
    this.label |= Integer.MIN_VALUE;
    return this.executor.execute(kotlin.Unit.INSTANCE, this);
  }
}
