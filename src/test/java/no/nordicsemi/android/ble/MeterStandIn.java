package no.nordicsemi.android.ble;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.os.Handler;
import android.os.Looper;

import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothGatt;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.Map;
import java.util.UUID;

import utils.GattUuids;
import utils.GattUuids.CoagCharacteristic;
import utils.GattUuids.DeviceCharacteristic;

/**
 * Stand-in for the Bluetooth INR meter (test side), as a radio peer of the app run under
 * Robolectric's Bluetooth shadows. It advertises the coagulation service (advertisement()), and
 * takes the app's GATT connection (answer(gatt), from the device's connection interceptor): it
 * offers the Device Information service (model, serial, system id, revision) and the coagulation
 * service, and answers the protocols the app runs:
 * - pairing (RequestDeviceDataCoroutine): status indications enabled -> status 0x07 (paired); after
 *   the last device information read the meter ends the link;
 * - transfer (RequestInrDataCoroutine): index indications enabled -> the record index; reading
 *   notifications enabled, or the index written back -> the next reading packet, then status 0x02,
 *   or with all packets sent status 0x04 (end of transfer); 0x01 0x00 written to the config -> status
 *   0x04.
 * It holds one result, made from an INR value, a record id and the meter's code: the text
 * "id;inr" XORed with the code's key bytes and cut into three reading packets. Its notifications
 * reach the app on the main looper, as a radio link delivers them later.
 */
public final class MeterStandIn {
    private static final UUID CCCD = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    private final BluetoothDevice device;
    private final Map<CoagCharacteristic, BluetoothGattCharacteristic> characteristics =
            new EnumMap<>(CoagCharacteristic.class);
    private final byte[][] packets = new byte[3][];
    private final Handler radio = new Handler(Looper.getMainLooper());
    private int sentPackets;
    private BluetoothGatt gatt;
    private BluetoothGattCallback app;

    public MeterStandIn(BluetoothDevice device, String recordId, float inr, String hexCode) {
        this.device = device;
        for (CoagCharacteristic kind : CoagCharacteristic.values()) {
            BluetoothGattCharacteristic c = new BluetoothGattCharacteristic(kind.getUuid(),
                    BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_NOTIFY
                            | BluetoothGattCharacteristic.PROPERTY_INDICATE,
                    BluetoothGattCharacteristic.PERMISSION_WRITE);
            c.addDescriptor(new BluetoothGattDescriptor(CCCD,
                    BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
            characteristics.put(kind, c);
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

    /** The meter's advertisement, as a scan finds it: its name and the coagulation service. */
    public ScanResult advertisement() {
        byte[] uuid = new byte[16];
        ByteBuffer.wrap(uuid).order(ByteOrder.LITTLE_ENDIAN)
                .putLong(GattUuids.COAG_SERVICE.getLeastSignificantBits()).putLong(GattUuids.COAG_SERVICE.getMostSignificantBits());
        byte[] name = "meter".getBytes(StandardCharsets.US_ASCII);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bytes.write(17);
        bytes.write(0x07); // complete list of 128-bit service UUIDs
        bytes.write(uuid, 0, 16);
        bytes.write(name.length + 1);
        bytes.write(0x09); // complete local name
        bytes.write(name, 0, name.length);
        ScanRecord record = ReflectionHelpers.callStaticMethod(ScanRecord.class, "parseFromBytes",
                ReflectionHelpers.ClassParameter.from(byte[].class, bytes.toByteArray()));
        return new ScanResult(device, record, -50, System.nanoTime());
    }

    /** Takes the app's new GATT connection: offers the services, connects, and answers its requests. */
    public void answer(BluetoothGatt gatt) {
        this.gatt = gatt;
        ShadowBluetoothGatt shadow = Shadow.extract(gatt);
        app = shadow.getGattCallback();
        BluetoothGattService info = new BluetoothGattService(GattUuids.DEVICE_INFO_SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        String[] values = {"CoagMeter", "SN7731-0042", null, "1.0"};
        for (DeviceCharacteristic kind : DeviceCharacteristic.values()) {
            BluetoothGattCharacteristic c = new BluetoothGattCharacteristic(kind.getUuid(),
                    BluetoothGattCharacteristic.PROPERTY_READ, BluetoothGattCharacteristic.PERMISSION_READ);
            c.setValue(kind == DeviceCharacteristic.SYSTEM_ID ? new byte[]{0x11, 0x22, 0x33, 0x44}
                    : values[kind.ordinal()].getBytes(StandardCharsets.US_ASCII));
            info.addCharacteristic(c);
        }
        BluetoothGattService coag = new BluetoothGattService(GattUuids.COAG_SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        for (BluetoothGattCharacteristic c : characteristics.values()) {
            coag.addCharacteristic(c);
            shadow.allowCharacteristicNotification(c);
        }
        shadow.addDiscoverableService(info);
        shadow.addDiscoverableService(coag);
        shadow.setGattCallback(new BluetoothGattCallback() {
            @Override public void onConnectionStateChange(BluetoothGatt g, int status, int state) { app.onConnectionStateChange(g, status, state); }
            @Override public void onServicesDiscovered(BluetoothGatt g, int status) { app.onServicesDiscovered(g, status); }
            @Override public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic c, byte[] v) { app.onCharacteristicChanged(g, c, v); }
            @Override public void onMtuChanged(BluetoothGatt g, int mtu, int status) { app.onMtuChanged(g, mtu, status); }

            @Override public void onCharacteristicRead(BluetoothGatt g, BluetoothGattCharacteristic c, byte[] v, int status) {
                app.onCharacteristicRead(g, c, v, status);
                // The device information read is the end of the pairing: the meter ends the link.
                if (c.getUuid().equals(DeviceCharacteristic.HARDWARE_REVISION.getUuid())) {
                    radio.post(() -> shadow.notifyDisconnection(device.getAddress()));
                }
            }

            @Override public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
                app.onCharacteristicWrite(g, c, status);
                if (c == get(CoagCharacteristic.COAG_INDEX)) {
                    sendNextPacket();
                } else if (c == get(CoagCharacteristic.COAG_CONFIG) && Arrays.equals(c.getValue(), new byte[]{0x01, 0x00})) {
                    send(CoagCharacteristic.COAG_STATUS, new byte[]{0x04});
                }
            }

            @Override public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor d, int status) {
                app.onDescriptorWrite(g, d, status);
                BluetoothGattCharacteristic c = d.getCharacteristic();
                if (Arrays.equals(d.getValue(), BluetoothGattDescriptor.ENABLE_INDICATION_VALUE)) {
                    if (c == get(CoagCharacteristic.COAG_INDEX)) send(CoagCharacteristic.COAG_INDEX, new byte[]{0x01});
                    if (c == get(CoagCharacteristic.COAG_STATUS)) send(CoagCharacteristic.COAG_STATUS, new byte[]{0x07});
                } else if (Arrays.equals(d.getValue(), BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE)
                        && c == get(CoagCharacteristic.COAG_READING)) {
                    sendNextPacket();
                }
            }
        });
        radio.post(() -> shadow.notifyConnection(device.getAddress()));
    }

    private void sendNextPacket() {
        if (sentPackets < packets.length) {
            send(CoagCharacteristic.COAG_READING, packets[sentPackets++]);
            send(CoagCharacteristic.COAG_STATUS, new byte[]{0x02});
        } else {
            send(CoagCharacteristic.COAG_STATUS, new byte[]{0x04}); // no more results: end of transfer
        }
    }

    private BluetoothGattCharacteristic get(CoagCharacteristic kind) {
        return characteristics.get(kind);
    }

    private void send(CoagCharacteristic kind, byte[] value) {
        radio.post(() -> app.onCharacteristicChanged(gatt, get(kind), value));
    }
}
