/*
 * A three-argument suspend lambda that posts RegisterEvent.Submit to the view model's
 * mutableEvents when run. Each invoke builds a fresh instance bound to the same view model and
 * runs it at once, ignoring the first two arguments. No suspension points exist, so invokeSuspend
 * finishes in one pass.
 */
package app.ui.listeners;

import com.valvaro.inrange.presentation.features.authorization.user.RegUserViewModel;

import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import app.register.state.RegisterEvent;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;

@DebugMetadata(c="com.valvaro.inrange.presentation.features.authorization.user.RegUserViewModel$onNextClick$1$1", f="RegUserViewModel.kt", l={}, m="invokeSuspend")
public final class RegUserNextClickSuspend
extends SuspendLambda
implements Function3<Object, Object, Object, Object> {
    public final RegUserViewModel viewModel;

    public RegUserNextClickSuspend(RegUserViewModel regUserViewModel, Continuation<? super RegUserNextClickSuspend> continuation) {
        // Arity 3 matches the three parameters of Function3.invoke.
        super(3, (Continuation) continuation);
        this.viewModel = regUserViewModel;
    }

    @Override
    public final Object invoke(Object collector, Object throwable, Object continuation) {
        // A new instance is created per call so each run gets the caller's continuation.
        RegUserNextClickSuspend regUserNextClickSuspend = new RegUserNextClickSuspend(this.viewModel, (Continuation) continuation);
        return regUserNextClickSuspend.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // Rethrows if the incoming result is a failure, so Submit is posted only on success.
        ResultKt.throwOnFailure(object);
        this.viewModel.mutableEvents.setValue(RegisterEvent.Submit.INSTANCE);
        return Unit.INSTANCE;
    }
}
