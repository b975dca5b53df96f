/*
 * Three-argument coroutine body for the confirm action. Each `invoke` creates a new instance on
 * the same view model and runs it directly. After rethrowing a failed result, it sends
 * `NavigationOutcome.SUCCESS`. The first two arguments are ignored. With an empty line table the
 * body never suspends and returns `Unit` synchronously.
 */
package app.profile.rangeinr;

import com.valvaro.inrange.presentation.features.profile.reange_inr_change.RangeInrChangeViewModel;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function3;

import app.navigation3.NavigationOutcome;

import kotlin.ResultKt;

@DebugMetadata(c = "com.valvaro.inrange.presentation.features.profile.reange_inr_change.RangeInrChangeViewModel$onConfirmClick$1", f = "RangeInrChangeViewModel.kt", l = {}, m = "invokeSuspend")
public final
class OnConfirmClickContinuation extends SuspendLambda implements Function3<Object, Object, Object, Object> {

    public final
    RangeInrChangeViewModel viewModel;

    public OnConfirmClickContinuation(RangeInrChangeViewModel viewModel, Continuation<? super OnConfirmClickContinuation> $completion) {
        // Arity 3 declares the lambda's three parameters.
        super(3, (Continuation) $completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object collector, Object error, Object continuation) {
        // A fresh continuation per call; the view model is the only captured state.
        return new OnConfirmClickContinuation(this.viewModel, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // A failed result throws here, so no outcome is sent.
        ResultKt.throwOnFailure($result);
        NavigationOutcome outcome = NavigationOutcome.SUCCESS;
        this.viewModel.sendEvent(outcome);

        return Unit.INSTANCE;
    }
}
