/*
 * Coroutine body for a three-argument suspend lambda in the save flow. Each invocation builds a
 * fresh instance for the given continuation and runs it, which records the save in analytics and
 * sends GO_BACK to the view model's pending events.
 */
package app.fragment;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import app.warfarin.count.BackAction;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.valvaro.inrange.presentation.features.warfarin_count.WarfarinCountViewModel;
import kotlin.ResultKt;

@DebugMetadata(c = "com.valvaro.inrange.presentation.features.warfarin_count.WarfarinCountViewModel$onSaveClick$1$3", f = "WarfarinCountViewModel.kt", l = {}, m = "invokeSuspend")
public final class OnSaveClickErrorContinuation extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final WarfarinCountViewModel viewModel;

    public OnSaveClickErrorContinuation(WarfarinCountViewModel warfarinCountViewModel, Continuation<? super OnSaveClickErrorContinuation> continuation) {
        super(3, (Continuation) continuation);
        this.viewModel = warfarinCountViewModel;
    }

    @Override
    public final Object invoke(Object collector, Object error, Object continuation) {
        // The collector and error arguments are not passed on, so every call takes the same path.
        return new OnSaveClickErrorContinuation(this.viewModel, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure, before any side effect.
        ResultKt.throwOnFailure(obj);
        this.viewModel.analytics.trackSave();
        this.viewModel.pendingEvents.send(BackAction.GO_BACK);
        return Unit.INSTANCE;
    }
}
