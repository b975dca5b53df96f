/*
 * Three-argument suspend lambda that ignores its first two arguments and, when run, tells the held
 * ScheduleInfoViewModel to cancel editing. invoke builds a fresh copy bound to the passed
 * continuation and runs it straight away with Unit, so each call triggers onCancelEdit once.
 */
package app.schedule.info;

import com.valvaro.inrange.presentation.features.schedule.ScheduleInfoViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

@DebugMetadata(c = "com.valvaro.inrange.presentation.features.schedule.ScheduleInfoViewModel$onSaveClick$1$1$1", f = "ScheduleInfoViewModel.kt", l = {}, m = "invokeSuspend")
public final class OnSaveClickContinuation extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final ScheduleInfoViewModel viewModel;

    @Override
    public final Object invoke(Object collector, Object th, Object continuation) {
        return new OnSaveClickContinuation(viewModel, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    public OnSaveClickContinuation(ScheduleInfoViewModel scheduleInfoViewModel, Continuation<? super OnSaveClickContinuation> continuation) {
        super(3, (Continuation) continuation);
        this.viewModel = scheduleInfoViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed value is a failure; with the Unit passed by invoke it just
        // continues.
        kotlin.ResultKt.throwOnFailure(obj);
        this.viewModel.onCancelEdit();
        return Unit.INSTANCE;
    }
}
