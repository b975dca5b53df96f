package devices;

import app.notifications.symptom.NamedOption;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * The Bluetooth meter as the app's data layer reaches it: the scan for meters, the connection
 * (pairing when isAutoConnect, INR transfer otherwise), unbonding, and the flows of their results.
 */
public interface DeviceScanApi {
    void startScan();

    void stopScan();

    boolean connect(String deviceAddress, boolean isAutoConnect);

    void disconnect();

    /** Removes the bond of the device; with null, of the connected or the stored device. */
    void setBondedDevice(NamedOption device);

    /** The meters found by the scan. */
    MutableStateFlow getScanStateFlow();

    /** Pairing results (DeviceStreamUseCase.ScanResult). */
    Flow getDevicesFlow();

    /** INR transfer states (DeviceStatusFlowUseCase.DeviceStatus). */
    Flow getCallbackFlow();
}
