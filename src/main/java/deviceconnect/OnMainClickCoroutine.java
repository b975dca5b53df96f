/*
 * Runs the body of a Kotlin suspend lambda that reacts to the code check-and-save state after the
 * main button is pressed. invoke creates a new copy that holds the state in onMainClick and runs
 * invokeSuspend at once. An empty state hides the keyboard and then moves SELECTED_STEP to FIFTH.
 * An error flags the code field in the view state, and any other state is only logged.
 */
package deviceconnect;

import androidx.lifecycle.MutableLiveData;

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
import app.bluetoothscan.ScanViewState;

import app.pregnancy.step.PregnancyStep;

import kotlin.ResultKt;

@DebugMetadata(c = "inrange.features.deviceconnect.connect.DeviceConnectViewModel$onMainClick$3", f = "DeviceConnectViewModel.kt", l = {}, m = "invokeSuspend")
public final class OnMainClickCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object onMainClick;
    public final DeviceConnectViewModel model;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((OnMainClickCoroutine) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override 
    public final Object invokeSuspend(Object obj) {
        ScanViewState scanViewState;
        ResultKt.throwOnFailure(obj);
        InvokeState invokeState = (InvokeState) this.onMainClick;
        this.model.log("Device code status while check and save: " + invokeState);
        if (invokeState instanceof InvokeEmpty) {
            this.model.sendEvent(ScanEvent.HIDE_KEYBOARD);
            this.model.savedState.set("SELECTED_STEP", PregnancyStep.FIFTH);
        } else if (invokeState instanceof InvokeError) {
            // The current ScanViewState is changed in place and then set again on uiState. For
            // example, a state with codeSelected true comes back with codeSelected false and
            // codeEmptyError true. When there is no current view state, uiState is set to null.
            MutableLiveData uiState = this.model.getUiState();
            ScanViewState viewState = (ScanViewState) this.model.getStateView().getValue();
            if (viewState != null) {
                viewState.codeSelected = false;
                viewState.codeEmptyError = true;
                scanViewState = viewState;
            } else {
                scanViewState = null;
            }
            uiState.setValue(scanViewState);
        }
        return Unit.INSTANCE;
    }

    public OnMainClickCoroutine(DeviceConnectViewModel deviceConnectViewModel, Continuation<? super OnMainClickCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.model = deviceConnectViewModel;
    }

    @Override 
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        OnMainClickCoroutine onMainClickCoroutine = new OnMainClickCoroutine(this.model, (Continuation) continuation);
        // Each run gets its own copy, so the state passed to one invoke does not overwrite another
        // run's value.
        onMainClickCoroutine.onMainClick = obj;
        return (Continuation<Unit>) (Continuation) onMainClickCoroutine;
    }
}
