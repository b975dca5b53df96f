/*
 * A three-argument suspend callback bound to one HistoryDetailsViewModel; each call makes a fresh
 * instance for the given continuation and runs its body at once, without suspending.
 */
package app.navigation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import inrange.features.uihistory.details.HistoryDetailsViewModel;

import kotlin.jvm.functions.Function3;

import app.ui.viewstate.ViewEvent;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;

/* compiled from: HistoryDetailsViewModel.kt */
@DebugMetadata(c = "inrange.features.uihistory.details.HistoryDetailsViewModel$onSaveClick$1$4", f = "HistoryDetailsViewModel.kt", l = {}, m = "invokeSuspend")
public final class SaveClickCollector extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final HistoryDetailsViewModel $viewModel;

    public SaveClickCollector(HistoryDetailsViewModel historyDetailsViewModel, Continuation<? super SaveClickCollector> continuation) {
        // Arity 3 matches the Function3 shape: two values plus the continuation.
        super(3, (Continuation) continuation);
        this.$viewModel = historyDetailsViewModel;
    }

    @Override
    public final Object invoke(Object collector, Object throwable, Object continuation) {
        // The first two arguments are ignored, so the outcome is the same whatever they hold; the
        // body is started with Unit.
        return new SaveClickCollector(this.$viewModel, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed value is a failure; Unit from invoke always passes.
        ResultKt.throwOnFailure(obj);
        // A screen opened for editing is closed (Idle) once the save ends. Otherwise the shown
        // date is loaded again and no event is sent.
        if (this.$viewModel.isEdit()) {
            this.$viewModel.sendEvent(ViewEvent.Idle.INSTANCE);
        } else {
            updates.FlowUpdates.refresh(this.$viewModel.selectedDate);
        }
        return Unit.INSTANCE;
    }
}
