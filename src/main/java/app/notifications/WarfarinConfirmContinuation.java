/*
 * Supplies the completion step for the warfarin-confirm flow. Called with the flow collector, the
 * completion cause and a continuation, it builds a fresh instance and runs its body straight away,
 * calling refresh on the view model. Because the cause is not read, refresh follows success,
 * failure and cancellation alike.
 */
package app.notifications;

import com.valvaro.inrange.presentation.features.main.notifications.NotificationsTabViewModel;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function3;


import kotlin.Unit;
import kotlin.ResultKt;

@DebugMetadata(c = "com.valvaro.inrange.presentation.features.main.notifications.NotificationsTabViewModel$onWarfarinConfirmClick$1", f = "NotificationsTabViewModel.kt", l = {}, m = "invokeSuspend")
final public class WarfarinConfirmContinuation extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final NotificationsTabViewModel viewModel;

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // Uses only the continuation argument; a new instance per call keeps each completion
        // separate from the one given to onCompletion.
        return new WarfarinConfirmContinuation(this.viewModel, (Continuation) obj3).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object obj) {
        // invoke always passes Unit, so this does not throw here; only a failed result given on
        // resumption would be rethrown.
        ResultKt.throwOnFailure(obj);
        this.viewModel.refresh();
        return Unit.INSTANCE;
    }

    public WarfarinConfirmContinuation(NotificationsTabViewModel notificationsTabViewModel, Continuation<? super WarfarinConfirmContinuation> continuation) {
        // Arity 3 matches the collector, cause and continuation that invoke receives.
        super(3, (Continuation) continuation);
        this.viewModel = notificationsTabViewModel;
    }
}
