/*
 * Runs the work of a fired INR alarm as a coroutine body: it calls AlarmManagerWrapper.handle with
 * the alarm's time, action name, next measurement date and whether a measurement exists, then
 * completes with Unit. The label field drives a two-state machine, where state 0 makes the call
 * and state 1 picks up after handle has suspended and resumed.
 */
package alarms;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * The work of a fired INR alarm, run off the receiver's main thread: AlarmManagerWrapper.handle.
 */
public final class AlarmWorkerTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final AlarmManagerWrapper manager;
    public final long time;
    public final String action;
    public final String nextMeasureTime;
    public final boolean isMeasureExists;
    /**
     * 0 before the first step and 1 once handle has been called; any other value throws in
     * invokeSuspend.
     */
    public int label;

    public AlarmWorkerTask(AlarmManagerWrapper manager, long time, String action, String nextMeasureTime, boolean isMeasureExists, Continuation<? super AlarmWorkerTask> continuation) {
        // Arity 2 matches Function2 (scope, continuation).
        super(2, (Continuation) continuation);
        this.manager = manager;
        this.time = time;
        this.action = action;
        this.nextMeasureTime = nextMeasureTime;
        this.isMeasureExists = isMeasureExists;
    }

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Builds a fresh instance with the same five captured values and label 0, so each invoke
        // gets its own run state.
        return (Continuation) new AlarmWorkerTask(manager, time, action, nextMeasureTime, isMeasureExists, (Continuation) completion);
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ((AlarmWorkerTask) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Set before the call, so a resume after suspension lands in case 1.
                label = 1;
                // The suspended marker goes back to the caller; on resume, throwOnFailure in case
                // 1 rethrows any failure of handle.
                if (manager.handle(time, action, nextMeasureTime, isMeasureExists, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
