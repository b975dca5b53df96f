/*
 * Runs as a coroutine lambda over each run state of the schedule save and sets the view model's
 * mutableDays to GO_NEXT only for InvokeEmpty. Each call to invoke goes through create, which
 * copies the lambda with the incoming state, then runs invokeSuspend at once; that body never
 * suspends.
 */
package app.scheduledetails;

import app.compat.summary.DayStepDirection;
import app.result.InvokeEmpty;
import app.result.InvokeState;

import com.valvaro.inrange.presentation.features.authorization.schedule_details.RegScheduleDetailsViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Follows the registration's schedule save (the states of SaveWarfarinSchedule's run): once the schedule is
 * saved (InvokeEmpty) the wizard goes on to its last step. The start and a failure change nothing.
 */
public final class SaveScheduleCollector extends SuspendLambda implements Function2<InvokeState, Continuation<? super Unit>, Object> {
    public final RegScheduleDetailsViewModel viewModel;
    /**
     * Holds the run state set by create; invokeSuspend reads it.
     */
    public Object state;

    public SaveScheduleCollector(RegScheduleDetailsViewModel viewModel, Continuation<? super SaveScheduleCollector> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // A fresh instance per state keeps each emission's state separate from the instance that
        // was built first.
        SaveScheduleCollector collector = new SaveScheduleCollector(this.viewModel, completion);
        collector.state = value;
        return collector;
    }

    @Override
    public final Object invoke(InvokeState state, Continuation<? super Unit> continuation) {
        return ((SaveScheduleCollector) create(state, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure passed in as the result is rethrown here before the state is checked.
        ResultKt.throwOnFailure(result);
        if (this.state instanceof InvokeEmpty) {
            this.viewModel.mutableDays.setValue(DayStepDirection.GO_NEXT);
        }
        return Unit.INSTANCE;
    }
}
