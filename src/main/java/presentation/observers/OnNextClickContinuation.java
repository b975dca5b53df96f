/*
 * Coroutine body for RegInrViewModel's next-click handling that pushes DatePickState.RangePick
 * into the view model's eventsSource and finishes with Unit.
 */
package presentation.observers;

import kotlin.coroutines.Continuation;

import com.valvaro.inrange.presentation.features.authorization.inr.RegInrViewModel;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.compat.filter.DatePickState;

import kotlin.jvm.functions.Function3;


import kotlin.Unit;
import kotlin.ResultKt;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.valvaro.inrange.presentation.features.authorization.inr.RegInrViewModel$onNextClick$1$1", f = "RegInrViewModel.kt", l = {}, m = "invokeSuspend")
public final class OnNextClickContinuation extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final RegInrViewModel viewModel;

    public OnNextClickContinuation(RegInrViewModel viewModel, Continuation<? super OnNextClickContinuation> continuation) {
        // The arity of 3 matches the three arguments of Function3.invoke.
        super(3, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object p) {
        // If resumed with a failure result, the failure is rethrown here before eventsSource is
        // touched.
        ResultKt.throwOnFailure(p);
        // No suspension point exists, so the event is emitted in the same call that runs the body.
        viewModel.eventsSource.setValue(DatePickState.RangePick.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Ignores the first two arguments and builds a fresh instance on each call, which runs at
        // once with Unit.INSTANCE.
        return new OnNextClickContinuation(this.viewModel, (Continuation) obj3).invokeSuspend(Unit.INSTANCE);
    }
}
