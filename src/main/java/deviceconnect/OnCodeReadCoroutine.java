/*
 * Runs the body of a Kotlin suspend lambda that reacts to the state of checking and saving a
 * scanned device code. invoke builds a fresh copy through create, which stores the incoming state
 * in status, and then runs invokeSuspend. invokeSuspend has no suspension points, so it finishes
 * in one pass. An empty state moves the saved SELECTED_STEP to FIFTH, an error sends
 * SHOW_SCAN_ERROR, and any other state is only logged.
 */
package deviceconnect;

import inrange.features.deviceconnect.connect.DeviceConnectViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.result.InvokeEmpty;
import app.result.InvokeError;
import app.result.InvokeState;

import app.bluetoothscan.ScanEvent;

import app.pregnancy.step.PregnancyStep;

import kotlin.ResultKt;

@DebugMetadata(c = "inrange.features.deviceconnect.connect.DeviceConnectViewModel$onCodeRead$1", f = "DeviceConnectViewModel.kt", l = {}, m = "invokeSuspend")
public final class OnCodeReadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object status;
    public final DeviceConnectViewModel model;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((OnCodeReadCoroutine) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override 
    public final Object invokeSuspend(Object obj) {
        // If the coroutine was resumed with a failure, this rethrows it before status is read.
        ResultKt.throwOnFailure(obj);
        InvokeState invokeState = (InvokeState) this.status;
        this.model.log("Device code status while check and save: " + invokeState);
        if (invokeState instanceof InvokeEmpty) {
            this.model.savedState.set("SELECTED_STEP", PregnancyStep.FIFTH);
        } else if (invokeState instanceof InvokeError) {
            this.model.sendEvent(ScanEvent.SHOW_SCAN_ERROR);
        }
        return Unit.INSTANCE;
    }

    public OnCodeReadCoroutine(DeviceConnectViewModel deviceConnectViewModel, Continuation<? super OnCodeReadCoroutine> continuation) {
        // 2 is the lambda arity: the state argument plus the continuation.
        super(2, (Continuation) continuation);
        this.model = deviceConnectViewModel;
    }

    @Override 
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        OnCodeReadCoroutine onCodeReadCoroutine = new OnCodeReadCoroutine(this.model, (Continuation) continuation);
        onCodeReadCoroutine.status = obj;
        return (Continuation<Unit>) (Continuation) onCodeReadCoroutine;
    }
}
