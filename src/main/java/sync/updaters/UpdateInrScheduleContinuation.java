/*
 * Holds an UpdateInrScheduleExecutor run between suspensions: the resume result, a label, a saved
 * executor and an InrScheduleEntity. invokeSuspend saves the result, flags the label and calls
 * execute on the final cachedExecutor with Unit and this frame.
 */
package sync.updaters;

import app.entities.InrScheduleEntity;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/** Continuation of UpdateInrScheduleExecutor.invoke. */
@DebugMetadata(c = "inrange.libraries.synchronization.updaters.UpdateInrScheduleExecutor", f = "UpdateInrScheduleExecutor.kt", l = {20, 21, 22, 26}, m = "invoke")
public final class UpdateInrScheduleContinuation extends ContinuationImpl {
  public Object result;
  public int label;
  // Set once by the constructor; this is the executor that invokeSuspend resumes.
  public final UpdateInrScheduleExecutor cachedExecutor;
  public UpdateInrScheduleExecutor savedExecutor;
  public InrScheduleEntity inrSchedule;

  public UpdateInrScheduleContinuation(UpdateInrScheduleExecutor executor, Continuation<? super UpdateInrScheduleContinuation> completion) {
    super((Continuation) completion);
    this.cachedExecutor = executor;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // For example, label 2 becomes Integer.MIN_VALUE + 2.
    this.label |= Integer.MIN_VALUE;
    return this.cachedExecutor.execute(kotlin.Unit.INSTANCE, this);
  }
}
