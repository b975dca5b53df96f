/*
 * Wraps a Nordic BleManager, the private Peer, so subclasses can connect, read and write
 * characteristics and switch notifications or indications without extending the library class.
 * Peer forwards the library's service-support, initialization and invalidation hooks to a
 * GattCallback that the subclass creates, and sends its log lines to logInternal. A StateObserver
 * set in the constructor turns each connection event into a new value of connectionStateFlow,
 * which starts as Disconnected with an unknown reason.
 */
package app.bluetooth.manager;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Context;

import app.result.AppLogger;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import no.nordicsemi.android.ble.BleManager;
import no.nordicsemi.android.ble.ConnectRequest;
import no.nordicsemi.android.ble.DisconnectRequest;
import no.nordicsemi.android.ble.ReadRequest;
import no.nordicsemi.android.ble.ValueChangedCallback;
import no.nordicsemi.android.ble.WriteRequest;
import no.nordicsemi.android.ble.livedata.state.ConnectionState;
import no.nordicsemi.android.ble.observer.ConnectionObserver;

/**
 * Base of the app's GATT manager. It holds a Nordic BleManager and opens to the app the requests
 * the meter protocol needs (read, notifications, indications, write), the connection state as a
 * flow, and the GATT callback (service discovery, initialization, invalidation) the subclass
 * supplies.
 */
public abstract class BaseBleManager {

    public final Context context;
    public final AppLogger bleLogger;
    /**
     * Holds a value from construction, so collectors see Disconnected before any connect attempt;
     * every later value is written by StateObserver.
     */
    public final MutableStateFlow<ConnectionState> connectionStateFlow =
            StateFlowKt.MutableStateFlow(new ConnectionState.Disconnected(ConnectionObserver.REASON_UNKNOWN));
    private final Peer peer;
    /**
     * Null until the library first calls one of Peer's GATT hooks; callback() then creates it
     * once.
     */
    private GattCallback gattCallback;

    public BaseBleManager(Context context, AppLogger logger) {
        this.context = context;
        this.bleLogger = logger;
        // The observer is set here, before any request can be made, so connection events from the
        // first connect reach connectionStateFlow.
        this.peer = new Peer(context);
        this.peer.setConnectionObserver(new StateObserver());
    }

    /** The callback run on service discovery, initialization and invalidation of the GATT. */
    protected abstract GattCallback createGattCallback();

    /** Receives the BLE library's own log lines. */
    public void logInternal(String message) {
    }

    public final BluetoothDevice getBluetoothDevice() {
        return peer.getBluetoothDevice();
    }

    /**
     * Like the other request methods, it returns the library's request without sending it; the
     * caller enqueues it and attaches its callbacks.
     */
    public final ConnectRequest connectRequest(BluetoothDevice device) {
        return peer.connect(device);
    }

    public final DisconnectRequest disconnectRequest() {
        return peer.disconnect();
    }

    public final ReadRequest readCharacteristic(BluetoothGattCharacteristic characteristic) {
        return peer.readCharacteristic(characteristic);
    }

    public final ValueChangedCallback setNotificationCallback(BluetoothGattCharacteristic characteristic) {
        return peer.setNotificationCallback(characteristic);
    }

    public final WriteRequest enableNotifications(BluetoothGattCharacteristic characteristic) {
        return peer.enableNotifications(characteristic);
    }

    public final WriteRequest enableIndications(BluetoothGattCharacteristic characteristic) {
        return peer.enableIndications(characteristic);
    }

    public final WriteRequest disableNotifications(BluetoothGattCharacteristic characteristic) {
        return peer.disableNotifications(characteristic);
    }

    public final WriteRequest disableIndications(BluetoothGattCharacteristic characteristic) {
        return peer.disableIndications(characteristic);
    }

    public final WriteRequest writeCharacteristic(BluetoothGattCharacteristic characteristic, byte[] data, int writeType) {
        return peer.writeCharacteristic(characteristic, data, writeType);
    }

    public final void close() {
        peer.close();
    }

    /**
     * Creating the callback lazily means the subclass's createGattCallback runs on the first
     * library hook, after construction has finished, not inside the constructor.
     */
    private GattCallback callback() {
        if (gattCallback == null) {
            gattCallback = createGattCallback();
        }
        return gattCallback;
    }

    /** Service discovery, initialization and invalidation of a connected GATT. */
    public abstract static class GattCallback {
        /**
         * Returning false makes the library treat the connected device as unsupported.
         */
        public abstract boolean isRequiredServiceSupported(BluetoothGatt gatt);

        /**
         * Does nothing by default; a subclass may override it to queue setup requests such as
         * enabling notifications.
         */
        public void initialize() {
        }

        public abstract void onServicesInvalidated();
    }

    private final class Peer extends BleManager {
        Peer(Context context) {
            super(context);
        }

        @Override
        protected boolean isRequiredServiceSupported(BluetoothGatt gatt) {
            return callback().isRequiredServiceSupported(gatt);
        }

        @Override
        protected void initialize() {
            callback().initialize();
        }

        @Override
        protected void onServicesInvalidated() {
            callback().onServicesInvalidated();
        }

        /**
         * The priority is dropped: every library log line goes to logInternal, which does nothing
         * unless overridden.
         */
        @Override
        public void log(int priority, String message) {
            logInternal(message);
        }

        /**
         * These overrides only call super. BleManager declares the methods protected in another
         * package, so the outer class cannot call them on Peer; redeclared in Peer, they gain
         * package access, which the public final methods above rely on.
         */
        @Override
        protected ReadRequest readCharacteristic(BluetoothGattCharacteristic characteristic) {
            return super.readCharacteristic(characteristic);
        }

        @Override
        protected ValueChangedCallback setNotificationCallback(BluetoothGattCharacteristic characteristic) {
            return super.setNotificationCallback(characteristic);
        }

        @Override
        protected WriteRequest enableNotifications(BluetoothGattCharacteristic characteristic) {
            return super.enableNotifications(characteristic);
        }

        @Override
        protected WriteRequest enableIndications(BluetoothGattCharacteristic characteristic) {
            return super.enableIndications(characteristic);
        }

        @Override
        protected WriteRequest disableNotifications(BluetoothGattCharacteristic characteristic) {
            return super.disableNotifications(characteristic);
        }

        @Override
        protected WriteRequest disableIndications(BluetoothGattCharacteristic characteristic) {
            return super.disableIndications(characteristic);
        }

        @Override
        protected WriteRequest writeCharacteristic(BluetoothGattCharacteristic characteristic, byte[] data, int writeType) {
            return super.writeCharacteristic(characteristic, data, writeType);
        }
    }

    /** Publishes the library's connection events as ConnectionState values. */
    private final class StateObserver implements ConnectionObserver {
        @Override
        public void onDeviceConnecting(BluetoothDevice device) {
            connectionStateFlow.setValue(ConnectionState.Connecting.INSTANCE);
        }

        @Override
        public void onDeviceConnected(BluetoothDevice device) {
            // Connected maps to Initializing, not Ready: Ready is set only by onDeviceReady, which
            // the library reports after initialization.
            connectionStateFlow.setValue(ConnectionState.Initializing.INSTANCE);
        }

        @Override
        public void onDeviceFailedToConnect(BluetoothDevice device, int reason) {
            // A failed connect and a disconnect both map to Disconnected, carrying the library's
            // reason code.
            connectionStateFlow.setValue(new ConnectionState.Disconnected(reason));
        }

        @Override
        public void onDeviceReady(BluetoothDevice device) {
            connectionStateFlow.setValue(ConnectionState.Ready.INSTANCE);
        }

        @Override
        public void onDeviceDisconnecting(BluetoothDevice device) {
            connectionStateFlow.setValue(ConnectionState.Disconnecting.INSTANCE);
        }

        @Override
        public void onDeviceDisconnected(BluetoothDevice device, int reason) {
            connectionStateFlow.setValue(new ConnectionState.Disconnected(reason));
        }
    }
}
