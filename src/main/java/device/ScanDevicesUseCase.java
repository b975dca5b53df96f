package device;

import app.domain.interactor.SubjectInteractor;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.q_2;
import kotlinx.coroutines.flow.r_2;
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
    public final Flow createObservable(Object params) {
        // The state flow is read on every createObservable call, and each call builds new blocks
        // bound to this use case and its manager.
        MutableStateFlow state = manager.stateFlow();

        ScanDevicesFlowContinuation scanBlock = new ScanDevicesFlowContinuation(this, null);
        r_2 flow = new r_2(scanBlock, state);

        ScanDevicesErrorHandler errorHandler = new ScanDevicesErrorHandler(this, null);
        return new q_2(flow, errorHandler);
    }
}
