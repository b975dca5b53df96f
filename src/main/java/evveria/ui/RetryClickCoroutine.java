/*
 * Handles each state of the retry transfer flow: onEach calls invoke with each emitted state,
 * create copies the handler into a fresh instance holding that state, and invokeSuspend checks it.
 * Only an InvokeError posts the fatal device error event, and every other state is ignored.
 * Nothing suspends, so each state is handled in one synchronous pass.
 */
package evveria.ui;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;


import inrange.features.evveria.settings.EvveRiaSettingsViewModel;

import kotlin.Unit;

import app.result.InvokeError;
import app.result.InvokeState;

import ui.step.NavigationEvent;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

@DebugMetadata(c = "inrange.features.evveria.settings.EvveRiaSettingsViewModel$onRetryClick$1", f = "EvveRiaSettingsViewModel.kt", l = {}, m = "invokeSuspend")
public final class RetryClickCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object event;
    public final EvveRiaSettingsViewModel viewModel;

    public RetryClickCoroutine(EvveRiaSettingsViewModel evveRiaSettingsViewModel, Continuation<? super RetryClickCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = evveRiaSettingsViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // A fresh instance per state keeps the event field from being shared between emissions.
        return ((RetryClickCoroutine) (Object) create((InvokeState) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure instead of a value.
        ResultKt.throwOnFailure(obj);

        InvokeState invokeState = (InvokeState) this.event;
        if (invokeState instanceof InvokeError) {
            this.viewModel.postEvent(NavigationEvent.SHOW_FATAL_DEVICE_ERROR_DIALOG);
        }

        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        RetryClickCoroutine retryClickCoroutine = new RetryClickCoroutine(this.viewModel, (Continuation) continuation);
        retryClickCoroutine.event = obj;
        return (Continuation<Unit>) (Continuation) retryClickCoroutine;
    }
}
