/*
 * Expands a 2-, 4- or 16-byte little-endian Bluetooth UUID into a full ParcelUuid. Short forms go
 * into the top 32 bits of the standard Bluetooth base UUID, while 16-byte forms are read whole.
 */
package app.ble;

import android.os.ParcelUuid;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.UUID;

import labels.RiskLabels;

public final class BluetoothUuids {
    public static final ParcelUuid baseUuid = ParcelUuid.fromString("00000000-0000-1000-8000-00805F9B34FB");

    public static ParcelUuid fromBytes(byte[] uuidBytes) {
        int length = uuidBytes.length;
        // Any other length, including an empty array, is rejected, and the message carries the
        // length.
        if (length != 2 && length != 4 && length != 16) {
            throw new IllegalArgumentException(RiskLabels.concatInt("uuidBytes length invalid - ", length));
        }
        if (length != 16) {
            long t = 0;
            if (length == 2) {
                t = ((uuidBytes[0] & 0xFF) + ((uuidBytes[1] & 0xFF) << 8));
            } else {
                t = ((uuidBytes[0] & 0xFF) + ((uuidBytes[1] & 0xFF) << 8) + ((uuidBytes[2] & 0xFF) << 16) + ((uuidBytes[3] & 0xFF) << 24));
            }
            ParcelUuid parcelUuid = baseUuid;
            // Shifting the short value left by 32 bits puts it in the first UUID group: bytes 0x0D
            // 0x18 give t = 0x180D and the UUID 0000180D-0000-1000-8000-00805F9B34FB.
            long msb = parcelUuid.getUuid().getMostSignificantBits() + (t << 32);
            long lsb = parcelUuid.getUuid().getLeastSignificantBits();
            return new ParcelUuid(new UUID(msb, lsb));
        }
        ByteBuffer buffer = ByteBuffer.wrap(uuidBytes).order(ByteOrder.LITTLE_ENDIAN);
        // The bytes arrive least significant first, so the upper eight bytes hold the most
        // significant half.
        long most = buffer.getLong(8);
        long least = buffer.getLong(0);
        return new ParcelUuid(new UUID(most, least));
    }
}
