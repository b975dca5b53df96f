/*
 * Adapts a ScanController and a TransmitScope to the DeviceManager interface. Scan calls go to the
 * shared BLE scanner with the controller's callback, and connect calls go to the
 * BluetoothGattManager held by the TransmitScope. The controller's isScanning flag is the shared
 * state that keeps start and stop paired, and both calls clear the controller's device list first.
 * The three exposed flows are built once in the constructor, and every getter returns that same
 * instance.
 */
package app.bluetooth;

import kotlin.collections.CollectionsKt;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.os.Handler;
import android.os.Looper;

import app.bluetooth.gatt.BluetoothGattManager;
import app.bluetooth.gatt.ConnectAfterDisconnect;
import app.bluetooth2.ConnectionUtils;
import app.notifications.symptom.NamedOption;
import app.scan.InitializingEventHandler;
import app.scan.InitializingEventHandlerKt;
import app.scan.ScanCallbackHandler;
import app.scan.ScanController;
import app.scan.TransferEventHandler;
import app.scan.TransmitScope;
import app.scan.UnBondDeviceCoroutine;

import devices.DeviceScanApi;
import manager.DeviceManager;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import no.nordicsemi.android.support.v18.scanner.BluetoothLeScannerCompat;
import no.nordicsemi.android.support.v18.scanner.ScanSettings;

import java.util.Collections;

public final class DeviceScanRepository implements DeviceManager {

    public final ScanController scanStore;
    public final TransmitScope connection;
    public final MutableStateFlow scanStateFlow;
    public final Flow devicesFlow;
    public final Flow callbackFlow;

    public DeviceScanRepository(ScanController scanStore, TransmitScope connection) {
        this.scanStore = scanStore;
        this.connection = connection;
        // This is the controller's own devicesStateFlow, not a new flow, so observers of
        // getScanStateFlow see the controller's updates directly.
        this.scanStateFlow = scanStore.devicesStateFlow;
        final BluetoothGattManager connector = connection.connector;
        // Built from each connect event with the shared connection state and handled by
        // InitializingEventHandler. callbackFlow combines the same state with disconnect events
        // instead.
        this.devicesFlow = InitializingEventHandlerKt.eachEvent(connector.connectEventsFlow, connector.connectionStateFlow, new InitializingEventHandler(connection, null));
        this.callbackFlow = FlowKt.flowCombine(connector.disconnectEventsFlow, connector.connectionStateFlow, new TransferEventHandler(connection, null));
    }

    @Override
    public void startScan() {
        final ScanController scanner = scanStore;
        // Cleared on every call, even when a scan is already running, so a caller always starts
        // from an empty device list.
        scanner.devicesFlow.setValue(CollectionsKt.emptyList());
        scanner.logger.getChannel("SCAN_CALLBACK_MESSAGE").info("Start scanning, was scanning = " + scanner.isScanning);
        // Guards against registering the scan a second time; a repeated call only clears the list
        // and logs.
        if (!scanner.isScanning) {
            scanner.isScanning = true;
            ScanSettings.Builder settingsBuilder = new ScanSettings.Builder();
            settingsBuilder.setScanMode(2);
            // Results are batched and delivered every 500 ms rather than per advertisement, and
            // hardware batching is turned off.
            settingsBuilder.setReportDelay(500L);
            settingsBuilder.setUseHardwareBatchingIfSupported(false);
            ScanSettings settings = settingsBuilder.build();
            BluetoothLeScannerCompat bleScanner = BluetoothLeScannerCompat.getScanner();
            ScanCallbackHandler callback = (ScanCallbackHandler) scanner.callback.getValue();
            if (callback == null) {
                throw new IllegalArgumentException("callback is null");
            }
            Handler handler = new Handler(Looper.getMainLooper());
            // An empty filter list applies no filtering, and the main-looper Handler makes the
            // callback run on the main thread.
            bleScanner.startScan(Collections.emptyList(), settings, callback, handler);
        }
    }

    @Override
    public void stopScan() {
        final ScanController scanner = scanStore;
        // The list is cleared even when no scan is running.
        scanner.devicesFlow.setValue(CollectionsKt.emptyList());
        scanner.logger.getChannel("SCAN_CALLBACK_MESSAGE").info("Stop scanning, was scanning = " + scanner.isScanning);
        if (scanner.isScanning) {
            // Stopping needs the same callback instance that startScan registered, which is why
            // both methods read scanner.callback.
            BluetoothLeScannerCompat.getScanner().stopScan((ScanCallbackHandler) scanner.callback.getValue());
            scanner.isScanning = false;
        }
    }

    /**
     * Returns true once a connect coroutine has been launched, not once the device is connected.
     * It logs and returns false when there is no default adapter, when no remote device is
     * returned, or when isAutoConnect is false and the device is unbonded. For example,
     * isAutoConnect false with bond state 10 logs "Device not bond!" and returns false. An address
     * the platform rejects makes getRemoteDevice throw instead.
     */
    @Override
    public boolean connect(String deviceAddress, boolean isAutoConnect) {
        final BluetoothGattManager connector = connection.connector;
        connector.log("Connect to device with address: " + deviceAddress + ", init connect = " + isAutoConnect);
        BluetoothAdapter defaultAdapter = BluetoothAdapter.getDefaultAdapter();
        String message;
        if (defaultAdapter != null) {
            BluetoothDevice remoteDevice = defaultAdapter.getRemoteDevice(deviceAddress);
            if (remoteDevice != null) {
                // 10 is BluetoothDevice.BOND_NONE; unbonded devices are only accepted on the initial connect
                if (isAutoConnect || remoteDevice.getBondState() != 10) {
                    connector.log("Success try connect to device - ".concat(ConnectionUtils.describeDevice(remoteDevice)));
                    // The flag is stored on the connector before the launch, so it is already set
                    // when ConnectAfterDisconnect runs.
                    connector.setAutoConnect(isAutoConnect);
                    ConnectionUtils.startCoroutine$default(connector, null, 0, new ConnectAfterDisconnect(connector, remoteDevice, null), 3);
                    return true;
                }
                message = "Device not bond!";
            } else {
                message = "Failed try connect to device ".concat(deviceAddress);
            }
        } else {
            message = "Failed try connect to device ".concat(deviceAddress);
        }
        connector.log(message);
        return false;
    }

    @Override
    public void disconnect() {
        connection.connector.disconnect();
    }

    /**
     * Launches UnBondDeviceCoroutine on the TransmitScope with the device's code as the address. A
     * null device passes a null address instead of failing here. The method returns without
     * waiting for the coroutine.
     */
    @Override
    public void setBondedDevice(NamedOption device) {
        final String address = device != null ? device.getCode() : null;
        final TransmitScope scope = connection;
        ConnectionUtils.startCoroutine$default(scope, null, 0, new UnBondDeviceCoroutine(address, scope, null), 3);
    }

    @Override
    public MutableStateFlow getScanStateFlow() {
        return scanStateFlow;
    }

    @Override
    public Flow getDevicesFlow() {
        return devicesFlow;
    }

    @Override
    public Flow getCallbackFlow() {
        return callbackFlow;
    }
}
