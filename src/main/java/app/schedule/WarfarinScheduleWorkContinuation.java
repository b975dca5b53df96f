/*
 * Resume state for GetWarfarinSchedule.doWork. When invokeSuspend runs, it stores the incoming
 * result, sets the sign bit of stateFlags and calls doWork again with itself. That method is
 * thereby re-entered with this object carrying the saved result and flag.
 */
package app.schedule;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "inrange.libraries.domain.interactor.warfarinschedule.GetWarfarinSchedule", f = "GetWarfarinSchedule.kt", l = {12}, m = "doWork")
public final class WarfarinScheduleWorkContinuation extends ContinuationImpl {

    public Object result;
    public int stateFlags;

    public final GetWarfarinSchedule scheduleUseCase;

    public WarfarinScheduleWorkContinuation(GetWarfarinSchedule scheduleUseCase, Continuation<? super WarfarinScheduleWorkContinuation> completion) {
        super((Continuation) completion);
        this.scheduleUseCase = scheduleUseCase;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // ORing in Integer.MIN_VALUE sets only the sign bit and leaves the other bits of
        // stateFlags unchanged.
        this.stateFlags |= Integer.MIN_VALUE;
        return this.scheduleUseCase.doWork(this);
    }
}
