package no.nordicsemi.android.ble;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;

import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import utils.GattUuids.CoagCharacteristic;

/**
 * Stand-in for the Bluetooth INR meter (test side): a GATT peer of the coagulation service that
 * answers the transfer protocol the app runs (RequestInrDataCoroutine). It holds one result, made
 * from an INR value, a record id and the meter's code: the text "id;inr" XORed with the code's key
 * bytes and cut into three reading packets.
 * - indications on COAG_INDEX enabled: it sends the record index;
 * - notifications on COAG_READING enabled, or the index written back: it sends the next reading
 *   packet, then status 0x02;
 * - 0x01 0x00 written to COAG_CONFIG: it sends status 0x04 (end of transfer).
 * Notifications wait in a queue until deliverNext() hands them to the app's callbacks, as a radio
 * link would deliver them later. It sits in the BLE library's package because the library keeps
 * its request handler and value-changed delivery package-private.
 */
public final class MeterStandIn extends RequestHandler {

    private final BluetoothDevice device;
    private final Map<CoagCharacteristic, BluetoothGattCharacteristic> characteristics =
            new EnumMap<>(CoagCharacteristic.class);
    private final Map<BluetoothGattCharacteristic, ValueChangedCallback> callbacks = new HashMap<>();
    private final ArrayDeque<Runnable> pending = new ArrayDeque<>();
    private final byte[][] packets = new byte[3][];
    private int sentPackets;

    public MeterStandIn(BluetoothDevice device, String recordId, float inr, String hexCode) {
        this.device = device;
        for (CoagCharacteristic kind : CoagCharacteristic.values()) {
            characteristics.put(kind, new BluetoothGattCharacteristic(kind.getUuid(),
                    BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_NOTIFY
                            | BluetoothGattCharacteristic.PROPERTY_INDICATE,
                    BluetoothGattCharacteristic.PERMISSION_WRITE));
        }
        byte[] key = new byte[hexCode.length() / 2];
        for (int i = 0; i < key.length; i++) {
            key[i] = (byte) Integer.parseInt(hexCode.substring(2 * i, 2 * i + 2), 16);
        }
        byte[] payload = (recordId + ";" + inr).getBytes(StandardCharsets.US_ASCII);
        for (int i = 0; i < payload.length; i++) {
            payload[i] = (byte) (payload[i] ^ key[i % key.length]);
        }
        int size = (payload.length + 2) / 3;
        for (int i = 0; i < 3; i++) {
            packets[i] = Arrays.copyOfRange(payload, Math.min(i * size, payload.length),
                    Math.min((i + 1) * size, payload.length));
        }
    }

    public Map<CoagCharacteristic, BluetoothGattCharacteristic> getCharacteristics() {
        return characteristics;
    }

    public ValueChangedCallback callbackFor(BluetoothGattCharacteristic characteristic) {
        ValueChangedCallback callback = callbacks.get(characteristic);
        if (callback == null) {
            callback = new ValueChangedCallback(this);
            callbacks.put(characteristic, callback);
        }
        return callback;
    }

    public WriteRequest enableIndications(BluetoothGattCharacteristic characteristic) {
        return (WriteRequest) Request.newEnableIndicationsRequest(characteristic).setRequestHandler(this);
    }

    public WriteRequest enableNotifications(BluetoothGattCharacteristic characteristic) {
        return (WriteRequest) Request.newEnableNotificationsRequest(characteristic).setRequestHandler(this);
    }

    public WriteRequest write(BluetoothGattCharacteristic characteristic, byte[] data) {
        return (WriteRequest) Request.newWriteRequest(characteristic, data,
                BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT).setRequestHandler(this);
    }

    /** Hands the oldest queued notification to the app; false when none is waiting. */
    public boolean deliverNext() {
        Runnable next = pending.poll();
        if (next == null) return false;
        next.run();
        return true;
    }

    @Override
    void enqueue(Request request) {
        BluetoothGattCharacteristic characteristic = request.characteristic;
        if (request.type == Request.Type.ENABLE_INDICATIONS && characteristic == get(CoagCharacteristic.COAG_INDEX)) {
            send(CoagCharacteristic.COAG_INDEX, new byte[]{0x01});
        } else if (request.type == Request.Type.ENABLE_NOTIFICATIONS && characteristic == get(CoagCharacteristic.COAG_READING)) {
            sendNextPacket();
        } else if (request.type == Request.Type.WRITE && characteristic == get(CoagCharacteristic.COAG_INDEX)) {
            sendNextPacket();
        } else if (request.type == Request.Type.WRITE && characteristic == get(CoagCharacteristic.COAG_CONFIG)
                && Arrays.equals(((WriteRequest) request).getData(23), new byte[]{0x01, 0x00})) {
            send(CoagCharacteristic.COAG_STATUS, new byte[]{0x04});
        }
    }

    private void sendNextPacket() {
        if (sentPackets < packets.length) {
            send(CoagCharacteristic.COAG_READING, packets[sentPackets++]);
        }
        send(CoagCharacteristic.COAG_STATUS, new byte[]{0x02});
    }

    private BluetoothGattCharacteristic get(CoagCharacteristic kind) {
        return characteristics.get(kind);
    }

    private void send(CoagCharacteristic kind, byte[] value) {
        ValueChangedCallback callback = callbackFor(get(kind));
        pending.add(() -> callback.notifyValueChanged(device, value));
    }

    @Override
    void cancelQueue() {
        pending.clear();
    }

    @Override
    void cancelCurrent() {
    }

    @Override
    void onRequestTimeout(BluetoothDevice device, TimeoutableRequest request) {
    }

    @Override
    public void post(Runnable runnable) {
        runnable.run();
    }

    @Override
    public void postDelayed(Runnable runnable, long delayMillis) {
        runnable.run();
    }

    @Override
    public void removeCallbacks(Runnable runnable) {
    }
}
