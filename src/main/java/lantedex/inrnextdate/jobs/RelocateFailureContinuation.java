/*
 * A completion step that the date-change save path of RelocateContinuation attaches with
 * onCompletion; it sends GoBack(false) through the view model's events. Each invoke builds a fresh
 * instance for the given continuation and runs it at once.
 */
package lantedex.inrnextdate.jobs;

import kotlin.coroutines.Continuation;

import com.valvaro.inrange.presentation.features.inr.next_date.InrNextDateViewModel;

import kotlin.jvm.functions.Function3;

import lantedex.inrnextdate.ScheduleDetailsAction;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

@DebugMetadata(c = "com.valvaro.inrange.presentation.features.inr.next_date.InrNextDateViewModel$onRelocateClick$1$1$2", f = "InrNextDateViewModel.kt", l = {}, m = "invokeSuspend")
public final class RelocateFailureContinuation extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final InrNextDateViewModel viewModel;

    @Override
    public final Object invoke(Object collector, Object error, Object continuation) {
        return new RelocateFailureContinuation(this.viewModel, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    public RelocateFailureContinuation(InrNextDateViewModel inrNextDateViewModel, Continuation<? super RelocateFailureContinuation> continuation) {
        super(3, (Continuation) continuation);
        this.viewModel = inrNextDateViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // This is the same event RelocateContinuation sends directly when nothing was changed.
        this.viewModel.events.setValue(new ScheduleDetailsAction.GoBack(false));
        return Unit.INSTANCE;
    }
}
