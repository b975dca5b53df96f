package app.schedule;

import app.coroutine.d_2;

import eh.c_2;
import eh.e_2;

@e_2(c = "inrange.libraries.domain.interactor.warfarinschedule.GetWarfarinSchedule", f = "GetWarfarinSchedule.kt", l = {12}, m = "doWork")
public final class WarfarinScheduleWorkContinuation extends c_2 {

    public Object result;
    public int stateFlags;

    public final GetWarfarinSchedule scheduleUseCase;

    public WarfarinScheduleWorkContinuation(GetWarfarinSchedule scheduleUseCase, d_2<? super WarfarinScheduleWorkContinuation> completion) {
        super((d_2) completion);
        this.scheduleUseCase = scheduleUseCase;
    }

    @Override
    public final Object s(Object $result) {
        this.result = $result;
        // Saves the resumed result and sets the top bit of stateFlags, so doWork, when re-entered,
        // knows it is resuming.
        this.stateFlags |= Integer.MIN_VALUE;
        return this.scheduleUseCase.doWork(this);
    }
}
