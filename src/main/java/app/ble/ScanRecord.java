/*
 * Parses a raw BLE advertising payload into service UUIDs, manufacturer data, service data, flags,
 * TX power and local name, and keeps the raw bytes as the record's identity. parseFromBytes walks
 * the length-type-value structures in order and dispatches on the type byte. UUID fields go
 * through parseServiceUuids and BluetoothUuids.fromBytes. Any exception during the walk yields a
 * record that holds only the raw bytes, with every parsed field at its absent value.
 */
package app.ble;

import android.os.ParcelUuid;
import android.util.Log;
import android.util.SparseArray;

import androidx.activity.StringBuilders;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ScanRecord {
    /**
     * Keeps references to the passed collections and array rather than copying them.
     */
    public ScanRecord(ArrayList<ParcelUuid> serviceUuids, SparseArray<byte[]> manufacturerData, HashMap<ParcelUuid, byte[]> serviceData, int advertiseFlags, int txPowerLevel, String deviceName, byte[] rawBytes) {
        this.serviceUuids = serviceUuids;
        this.manufacturerData = manufacturerData;
        this.serviceData = serviceData;
        this.deviceName = deviceName;
        this.advertiseFlags = advertiseFlags;
        this.txPowerLevel = txPowerLevel;
        this.rawBytes = rawBytes;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ScanRecord other = (ScanRecord) object;
        // Equality and hashCode use only rawBytes, so records parsed from identical bytes are
        // equal whatever their parsed fields hold.
        return Arrays.equals(rawBytes, other.rawBytes);
    }
    @Override
    public final int hashCode() {
        return Arrays.hashCode(rawBytes);
    }
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ScanRecord [advertiseFlags=").append(advertiseFlags).append(", serviceUuids=")
                .append(serviceUuids).append(", manufacturerSpecificData=");
        // Stays "{}" when the service data map exists but is empty.
        String serviceDataText = "{}";
        SparseArray<byte[]> manufacturerData = this.manufacturerData;
        String manufacturerDataText;
        // A null map prints "null" and an empty one prints "{}", so absent and empty data stay
        // distinct in the text.
        if (manufacturerData == null) {
            manufacturerDataText = "null";
        } else if (manufacturerData.size() == 0) {
            manufacturerDataText = "{}";
        } else {
            StringBuilder dataBuilder = new StringBuilder("{");
            for (int i = 0; i < manufacturerData.size(); i++) {
                dataBuilder.append(manufacturerData.keyAt(i));
                dataBuilder.append("=");
                dataBuilder.append(Arrays.toString(manufacturerData.valueAt(i)));
            }
            manufacturerDataText = dataBuilder.append('}').toString();
        }
        StringBuilder withManufacturerData = builder.append(manufacturerDataText).append(", serviceData=");
        Map<ParcelUuid, byte[]> serviceData = this.serviceData;
        if (serviceData == null) {
            serviceDataText = "null";
        } else if (!serviceData.isEmpty()) {
            StringBuilder dataBuilder = new StringBuilder("{");
            Iterator<Map.Entry<ParcelUuid, byte[]>> iterator = serviceData.entrySet().iterator();
            while (iterator.hasNext()) {
                Object key = iterator.next().getKey();
                dataBuilder.append(key);
                dataBuilder.append("=");
                dataBuilder.append(Arrays.toString(serviceData.get(key)));
                if (iterator.hasNext()) {
                    dataBuilder.append(", ");
                }
            }
            serviceDataText = dataBuilder.append('}').toString();
        }
        return StringBuilders.concat(withManufacturerData.append(serviceDataText).append(", txPowerLevel=").append(txPowerLevel).append(", deviceName="),
                deviceName, "]");
    }

    /**
     * Null when the payload holds no field of that kind; the same holds for deviceName,
     * manufacturerData and serviceData.
     */
    final public List<ParcelUuid> serviceUuids;
    public final String deviceName;
    /**
     * -1 when no flags field is present.
     */
    public final int advertiseFlags;
    /**
     * Integer.MIN_VALUE when no TX power field is present.
     */
    final public int txPowerLevel;
    final public SparseArray<byte[]> manufacturerData;
    final public Map<ParcelUuid, byte[]> serviceData;
    public final byte[] rawBytes;

    public static ScanRecord parseFromBytes(byte[] scanRecord) {
        if (scanRecord == null) {
            return null;
        }
        ArrayList<ParcelUuid> serviceUuids = null;
        SparseArray<byte[]> manufacturerData = null;
        HashMap<ParcelUuid, byte[]> serviceData = null;
        String localName = null;
        int currentPos = 0;
        int advertiseFlag = -1;
        int txPowerLevel = Integer.MIN_VALUE;
        try {
            int dataLength;
            int fieldStart;
            // Each structure is one length byte, one type byte and length-1 data bytes. The update
            // step jumps past the data to the next length byte, and every continue below goes
            // through it.
            for (; currentPos < scanRecord.length; currentPos = dataLength + fieldStart) {
                int typePos = currentPos + 1;
                dataLength = scanRecord[currentPos] & 0xFF;
                // A zero length byte ends parsing, so trailing zero padding is ignored.
                if (dataLength == 0) {
                    break;
                }
                // From here on, dataLength counts data bytes only, so a length byte of 5 leaves 4
                // data bytes after the type byte.
                dataLength--;
                fieldStart = typePos + 1;
                int fieldType = scanRecord[typePos] & 0xFF;
                // Type 22 goes straight to the service data block below, and so do 32 and 33 after
                // the next check.
                if (fieldType != 22) {
                    if (fieldType == 255) {
                        // The manufacturer ID is the first two data bytes in little-endian order,
                        // so 0x34 0x12 gives 0x1234. The rest of the field is the payload, and a
                        // repeated ID replaces the earlier entry.
                        int manufacturerId = ((scanRecord[fieldStart + 1] & 0xFF) << 8) + (scanRecord[fieldStart] & 0xFF);
                        int manufacturerDataLength = dataLength - 2;
                        byte[] manufacturerDataBytes = new byte[manufacturerDataLength];
                        System.arraycopy(scanRecord, fieldStart + 2, manufacturerDataBytes, 0, manufacturerDataLength);
                        if (manufacturerData == null) {
                            manufacturerData = new SparseArray<>();
                        }
                        manufacturerData.put(manufacturerId, manufacturerDataBytes);
                        continue;
                    }
                    // Types other than 32 and 33 are handled in the switch, and those two fall
                    // through to the service data block.
                    if (fieldType != 32 && fieldType != 33) {
                        switch (fieldType) {
                            case 1:
                                // Only the first flags byte is kept.
                                advertiseFlag = scanRecord[fieldStart] & 0xFF;
                                continue;
                            case 2:
                            case 3:
                                // All three UUID sizes share one list, which keeps duplicates and
                                // their order of appearance.
                                if (serviceUuids == null) {
                                    serviceUuids = new ArrayList<>();
                                }
                                parseServiceUuids(scanRecord, fieldStart, dataLength, 2, serviceUuids);
                                continue;
                            case 4:
                            case 5:
                                if (serviceUuids == null) {
                                    serviceUuids = new ArrayList<>();
                                }
                                parseServiceUuids(scanRecord, fieldStart, dataLength, 4, serviceUuids);
                                continue;
                            case 6:
                            case 7:
                                if (serviceUuids == null) {
                                    serviceUuids = new ArrayList<>();
                                }
                                parseServiceUuids(scanRecord, fieldStart, dataLength, 16, serviceUuids);
                                continue;
                            case 8:
                            case 9:
                                {
                                    byte[] nameBytes = new byte[dataLength];
                                    System.arraycopy(scanRecord, fieldStart, nameBytes, 0, dataLength);
                                    // Decoded with the platform default charset.
                                    localName = new String(nameBytes);
                                    continue;
                                }
                            case 10:
                                // Read as a signed byte, so 0xF4 gives -12.
                                txPowerLevel = scanRecord[fieldStart];
                                continue;
                            // Unrecognised types are skipped by their length.
                            default:
                                continue;
                        }
                    }
                }
                // Service data types 22, 32 and 33 start with a 16-, 32- or 128-bit UUID.
                int serviceUuidLength;
                if (fieldType == 32) {
                    serviceUuidLength = 4;
                } else if (fieldType == 33) {
                    serviceUuidLength = 16;
                } else {
                    serviceUuidLength = 2;
                }
                byte[] serviceDataUuidBytes = new byte[serviceUuidLength];
                System.arraycopy(scanRecord, fieldStart, serviceDataUuidBytes, 0, serviceUuidLength);
                ParcelUuid serviceDataUuid = BluetoothUuids.fromBytes(serviceDataUuidBytes);
                // A service data field of 6 data bytes with a 2-byte UUID leaves 4 bytes as the
                // value. A repeated UUID replaces its earlier entry in the map.
                int serviceDataLength = dataLength - serviceUuidLength;
                byte[] advertisingDataBytes = new byte[serviceDataLength];
                System.arraycopy(scanRecord, fieldStart + serviceUuidLength, advertisingDataBytes, 0, serviceDataLength);
                if (serviceData == null) {
                    serviceData = new HashMap<>();
                }
                serviceData.put(serviceDataUuid, advertisingDataBytes);
            }
            return new ScanRecord(serviceUuids, manufacturerData, serviceData, advertiseFlag, txPowerLevel, localName, scanRecord);
        } catch (Exception e) {
            Log.e("ScanRecord", "unable to parse scan record: " + Arrays.toString(scanRecord));
            return new ScanRecord(null, null, null, -1, Integer.MIN_VALUE, null, scanRecord);
        }
    }


    /**
     * Extract service UUIDs and add to list.
     * @param scanRecord byte array with scan record data.
     * @param currentPos current position in the array.
     * @param serviceLength length of the expected Service UUIDs to extract.
     * @param uuidLength length of the UUID. Example is UUID16 = 2
     * @param serviceUuids UUID list that results are added  in.
     */
    public static void parseServiceUuids(byte[] scanRecord, int currentPos, int serviceLength, int uuidLength, ArrayList<ParcelUuid> serviceUuids) {
        // Consumes uuidLength bytes per UUID until serviceLength is used up, so 4 data bytes with
        // uuidLength 2 add two 16-bit UUIDs.
        while (serviceLength > 0) {
            byte[] uuidBytes = new byte[uuidLength];
            System.arraycopy(scanRecord, currentPos, uuidBytes, 0, uuidLength);
            serviceUuids.add(BluetoothUuids.fromBytes(uuidBytes));
            serviceLength -= uuidLength;
            currentPos += uuidLength;
        }
    }

}
