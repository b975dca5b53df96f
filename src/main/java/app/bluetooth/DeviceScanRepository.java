package app.bluetooth;

import ah.l_2;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.os.Handler;
import android.os.Looper;

import app.bluetooth.gatt.BluetoothGattManager;
import app.bluetooth.gatt.ConnectAfterDisconnect;
import app.bluetooth2.ConnectionUtils;
import app.notifications.symptom.NamedOption;
import app.scan.InitializingEventHandler;
import app.scan.ScanCallbackHandler;
import app.scan.ScanController;
import app.scan.TransferEventHandler;
import app.scan.TransmitScope;
import app.scan.UnBondDeviceCoroutine;

import devices.DeviceScanApi;

import kotlinx.coroutines.flow.l0_2;
import kotlinx.coroutines.flow.s_2;
import kotlinx.coroutines.flow.u0_2;

import no.nordicsemi.android.support.v18.scanner.a_2;
import no.nordicsemi.android.support.v18.scanner.e_2;

import java.util.Collections;

/**
 * Serves DeviceScanApi. Scanning goes through the ScanController, and connecting goes through the
 * BluetoothGattManager held by the TransmitScope.
 */
public final class DeviceScanRepository implements DeviceScanApi {

    public final ScanController scanStore;
    public final TransmitScope connection;
    public final u0_2 scanStateFlow;
    public final l0_2 devicesFlow;
    public final l0_2 callbackFlow;

    public DeviceScanRepository(ScanController scanStore, TransmitScope connection) {
        this.scanStore = scanStore;
        this.connection = connection;
        this.scanStateFlow = scanStore.devicesStateFlow;
        final BluetoothGattManager connector = connection.connector;
        // Built from connect events plus the shared connection state and handled by
        // InitializingEventHandler. callbackFlow uses the same state with disconnect events
        // instead.
        this.devicesFlow = new l0_2(connector.connectEventsFlow, connector.connectionStateFlow, new InitializingEventHandler(connection, null));
        this.callbackFlow = new l0_2(connector.disconnectEventsFlow, connector.connectionStateFlow, new TransferEventHandler(connection, null));
    }

    @Override
    public void startScan() {
        final ScanController scanner = scanStore;
        // The device list is reset on every call, even when a scan is already running.
        scanner.devices.setValue(l_2.h);
        s_2.c(scanner.logger.tag("SCAN_CALLBACK_MESSAGE"), "Start scanning, was scanning = " + scanner.isScanning);
        // The flag is set before the callback check, so it stays true if that check throws. Later
        // starts then skip the scanner.
        if (!scanner.isScanning) {
            scanner.isScanning = true;
            e_2.b_2 settingsBuilder = new e_2.b_2();
            settingsBuilder.b(2);
            settingsBuilder.c = 500L;
            settingsBuilder.i = false;
            e_2 settings = settingsBuilder.a();
            a_2 bleScanner = a_2.a();
            // Scanning cannot start without the callback held by the controller; a missing one
            // throws IllegalArgumentException.
            ScanCallbackHandler callback = (ScanCallbackHandler) scanner.callback.getValue();
            if (callback == null) {
                throw new IllegalArgumentException("callback is null");
            }
            Handler handler = new Handler(Looper.getMainLooper());
            bleScanner.b(Collections.emptyList(), settings, callback, handler);
        }
    }

    @Override
    public void stopScan() {
        final ScanController scanner = scanStore;
        scanner.devices.setValue(l_2.h);
        s_2.c(scanner.logger.tag("SCAN_CALLBACK_MESSAGE"), "Stop scanning, was scanning = " + scanner.isScanning);
        // Stopping passes the same callback object that startScan registered. A stop without a
        // running scan only resets the devices and logs.
        if (scanner.isScanning) {
            a_2.a().c((ScanCallbackHandler) scanner.callback.getValue());
            scanner.isScanning = false;
        }
    }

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
                    connector.log("Success try connect to device - ".concat(ConnectionUtils.describe(remoteDevice)));
                    // Set before the launch, so it already holds this call's value when the
                    // coroutine starts.
                    connector.initConnect = isAutoConnect;
                    ConnectionUtils.launch(connector, null, 0, new ConnectAfterDisconnect(connector, remoteDevice, null), 3);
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

    @Override
    public void setBondedDevice(NamedOption device) {
        final String address = device != null ? device.getCode() : null;
        final TransmitScope scope = connection;
        // A null device passes a null address to UnBondDeviceCoroutine.
        ConnectionUtils.launch(scope, null, 0, new UnBondDeviceCoroutine(address, scope, null), 3);
    }

    @Override
    public u0_2 getScanStateFlow() {
        return scanStateFlow;
    }

    @Override
    public l0_2 getDevicesFlow() {
        return devicesFlow;
    }

    @Override
    public l0_2 getCallbackFlow() {
        return callbackFlow;
    }
}
