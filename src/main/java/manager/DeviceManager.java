package manager;

import app.notifications.symptom.NamedOption;

import devices.DeviceScanApi;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * The meter API under the names the device use cases call it by.
 */
public interface DeviceManager extends DeviceScanApi {
    default Flow observeStatus() {
        return getCallbackFlow();
    }

    default Flow scanResults() {
        return getDevicesFlow();
    }

    default MutableStateFlow stateFlow() {
        return getScanStateFlow();
    }

    /** Ends the scan for meters. */
    default void reset() {
        stopScan();
    }

    default void saveDevice(NamedOption device) {
        setBondedDevice(device);
    }

    /** Drops the connection when a transfer is left; the bond (the stored meter) stays. */
    default void clear() {
        disconnect();
    }
}
