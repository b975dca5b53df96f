package device;

import app.domain.interactor.SubjectInteractor;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import manager.DeviceManager;

import org.jetbrains.annotations.NotNull;

/**
 * Scan devices to connect.
 */
public final class ScanDevicesUseCase extends SubjectInteractor {

    public final DeviceManager manager;

    public ScanDevicesUseCase(@NotNull DeviceManager manager) {
        super();
        this.manager = manager;
    }

    @NotNull
    @Override
    public final Flow createFlow(Object params) {
        // The state flow is read on every createObservable call, and each call builds new blocks
        // bound to this use case and its manager.
        MutableStateFlow state = manager.stateFlow();

        ScanDevicesFlowContinuation scanBlock = new ScanDevicesFlowContinuation(this, null);
        Flow flow = FlowKt.onStart(state, scanBlock);

        ScanDevicesErrorHandler errorHandler = new ScanDevicesErrorHandler(this, null);
        return FlowKt.onCompletion(flow, errorHandler);
    }
}
