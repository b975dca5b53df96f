/*
 * Collects notification packets for GattDeviceInfoReader. Every packet is counted and logged. The
 * payloads of the first three are appended to a byte array held in a Ref. The caller owns both the
 * counter and the Ref, so it sees the count and the growing array after each callback.
 */
package app.bluetooth.gatt;

import android.bluetooth.BluetoothDevice;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import no.nordicsemi.android.ble.callback.DataReceivedCallback;
import no.nordicsemi.android.ble.data.Data;

public final class PacketCollector implements DataReceivedCallback {
    public final GattDeviceInfoReader delegate;
    public final AtomicInteger packetCount;
    public final Ref.ObjectRef buffer;

    public PacketCollector(GattDeviceInfoReader gattDelegate, AtomicInteger packetCount, Ref.ObjectRef buffer){
        delegate = gattDelegate;
        this.packetCount = packetCount;
        this.buffer = buffer;
    }

    @Override
    public final void onDataReceived(BluetoothDevice device, Data data) {
        AtomicInteger counter = packetCount;
        // Reads before incrementing and adds one, so the first packet logs 1 and the third logs 3.
        String countMessage = "Received pachages count = " + (counter.get() + 1);
        delegate.log(countMessage);
        // only the first three packets are appended to the buffer
        if (counter.getAndIncrement() < 3) {
            byte[] byteData = data.getValue();
            // A packet with no value still uses up one of the three slots, because the counter was
            // already incremented.
            if(byteData !=null) {
                String packet = Arrays.toString(byteData);
                Intrinsics.checkNotNullExpressionValue(packet, "toString(this)");
                delegate.log("Received package = " + packet);

                Ref.ObjectRef collected = buffer;
                byte[] previous = (byte[]) collected.element;
                // The Ref must be seeded with an array, for example an empty one, before the first
                // packet arrives, or this check throws.
                Intrinsics.checkNotNullParameter(previous, "<this>");
                int previousLength = previous.length;
                // Example: a 4-byte buffer and a 3-byte packet give a 7-byte array, with the
                // packet copied into positions 4 to 6.
                byte[] merged = Arrays.copyOf(previous, previousLength + byteData.length);
                System.arraycopy(byteData, 0, merged, previousLength, byteData.length);
                Intrinsics.checkNotNullExpressionValue(merged, "result");
                collected.element = merged;
            }
        }
    }
}
