package app.profile.rangeinr;

import com.valvaro.inrange.presentation.features.profile.reange_inr_change.RangeInrChangeViewModel;

import continuation.ContinuationLambda;
import continuation.DebugMetadata;

import core.Unit;

import app.coroutine.Continuation;

import filter.Function3;

import app.navigation3.NavigationOutcome;

import app.range.ui.Preconditions2;

/**
 * Has three parameters, matching Function3 and the arity passed to super. It runs to completion
 * without suspending.
 */
@DebugMetadata(c = "com.valvaro.inrange.presentation.features.profile.reange_inr_change.RangeInrChangeViewModel$onConfirmClick$1", f = "RangeInrChangeViewModel.kt", l = {}, m = "invokeSuspend")
public final
class OnConfirmClickContinuation extends ContinuationLambda implements Function3 {

    public final
    RangeInrChangeViewModel viewModel;

    public OnConfirmClickContinuation(RangeInrChangeViewModel viewModel, Continuation<? super OnConfirmClickContinuation> $completion) {
        super(3, (Continuation) $completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object collector, Object error, Object continuation) {
        // The collector and error arguments are ignored. Each call builds a fresh instance bound
        // to the given continuation and runs it right away.
        return new OnConfirmClickContinuation(this.viewModel, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Preconditions2.throwOnFailure($result);
        // Sends SUCCESS once, then completes with Unit.
        NavigationOutcome outcome = NavigationOutcome.SUCCESS;
        this.viewModel.sendEvent(outcome);

        return Unit.INSTANCE;
    }
}
