/*
 * Handles the send screen's cancel and retry actions and reports the outcome to the screen as
 * BluetoothDialogAction values through sendAction. Retry checks the current Bluetooth state, then
 * reconnects or asks for Bluetooth to be enabled; cancel logs, runs the transmit gateway's flow
 * and sends CANCEL once that flow ends. Every flow runs in the view model scope, so it stops when
 * the view model is cleared.
 */
package inrange.features.evveria.send;

import device.SessionStore;
import device.StorageCleanupUseCase;

import dialog.BluetoothDialogAction;

import app.dialogs.AppUiUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;


import app.result.AppLogger;
import app.notifications.symptom.SensorsState;
import dorbeto.RetryClickContinuation;

import sensors.DeviceRepository;



import base.BaseViewModel;
import kotlin.ResultKt;
import kotlinx.coroutines.flow.FlowKt;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.flow.Flow;

public final class DorbeToViewModel extends BaseViewModel<BluetoothDialogAction> {
    /**
     * Read in retry for the current sensors state, whose bluetoothEnabled flag chooses the branch.
     */
    public final DeviceRepository deviceRepository;
    public final SessionStore sessionStore;
    /**
     * Turned into a flow on each cancel; CANCEL is sent only after that flow ends.
     */
    public final StorageCleanupUseCase transmitGateway;
    public final AppLogger logger;

    public DorbeToViewModel(DeviceRepository deviceRepository, SessionStore sessionStore, StorageCleanupUseCase storageCleanupUseCase, AppLogger appLogger) {
        // Only the logger is checked for null; the other dependencies are stored as given.
        Intrinsics.checkNotNullParameter(appLogger, "logger");
        this.deviceRepository = deviceRepository;
        this.sessionStore = sessionStore;
        this.transmitGateway = storageCleanupUseCase;
        this.logger = appLogger;
    }

    /**
     * The data error dialog's retry: with Bluetooth on the meter is connected again (each state of
     * that flow goes to RetryClickContinuation), otherwise the screen is asked to enable Bluetooth.
     */
    public final void retry() {
        if (((SensorsState) AppUiUtils.getCurrent(this.deviceRepository)).bluetoothEnabled) {
            Flow flow = this.sessionStore.invoke(new SessionStore.Request(null));
            // launchIn ties the collection to the view model scope, so clearing the view model
            // cancels a reconnect still in progress.
            FlowKt.launchIn(FlowKt.onEach(flow, new RetryClickContinuation(this, null)), ViewModelKt.getViewModelScope(this));
        } else {
            sendAction(BluetoothDialogAction.SHOW_BLUETOOTH_ENABLED);
        }
    }

    /** The data error dialog's cancel: the same as the cancel button. */
    public final void cancel() {
        onCancelClick();
    }

    public final void onCancelClick() {
        // Each cancel, whether from the button, back press or the data error dialog, writes this
        // log line.
        this.logger.getChannel("DEVICE_TRANSMIT_SEND_VIEW_MODEL").info("On cancel click");
        Flow transmitFlow = AppUiUtils.toFlow(this.transmitGateway);
        @DebugMetadata(c = "inrange.features.evveria.send.DorbeToViewModel$onCancelClick$1", f = "DorbeToViewModel.kt", l = {}, m = "invokeSuspend")
        final class CancelHandler extends SuspendLambda implements Function3<Object, Object, Object, Object> {
            public CancelHandler(Continuation<? super CancelHandler> continuation) {
                super(3, (Continuation) continuation);
            }

            @Override
            public final Object invoke(Object collector, Object cause, Object continuation) {
                // A new handler is built for each completion and run straight away; the flow's
                // collector and failure cause are ignored, so CANCEL is sent however the flow
                // ended.
                return new CancelHandler((Continuation) continuation).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                // The result passed in is always Unit, so this never throws here.
                ResultKt.throwOnFailure(result);
                BluetoothDialogAction action = BluetoothDialogAction.CANCEL;
                DorbeToViewModel.this.sendAction(action);
                return Unit.INSTANCE;
            }
        }
        CancelHandler cancelHandler = new CancelHandler(null);
        // onCompletion runs the handler once the flow ends, whether it completes, fails or is
        // cancelled, so the screen always gets CANCEL after the gateway flow stops.
        FlowKt.launchIn(FlowKt.onCompletion(transmitFlow, cancelHandler), ViewModelKt.getViewModelScope(this));
    }
}
