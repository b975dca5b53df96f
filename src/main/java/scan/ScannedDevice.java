/*
 * Wraps a Bluetooth scan result as a NamedOption. The device's hardware address serves as the
 * option's code, and the advertised name, when there is one, serves as its display name. The name
 * is read once at construction from the scan record and stays null when the record or its device
 * name is missing. Equality and hashing cover both the device and the possibly null name, so the
 * same device seen with and without an advertised name counts as two different options.
 */
package scan;

import android.bluetooth.BluetoothDevice;

import no.nordicsemi.android.support.v18.scanner.ScanRecord;
import no.nordicsemi.android.support.v18.scanner.ScanResult;
import app.notifications.symptom.NamedOption;


import kotlin.jvm.internal.Intrinsics;

public final class ScannedDevice implements NamedOption {
    public final BluetoothDevice device;
    public String name;

    public ScannedDevice(ScanResult scanResult) {
        Intrinsics.checkNotNullParameter(scanResult, "scanResult");
        BluetoothDevice bluetoothDevice = scanResult.getDevice();
        Intrinsics.checkNotNullExpressionValue(bluetoothDevice, "scanResult.device");
        this.device = bluetoothDevice;
        this.name = null;
        ScanRecord scanRecord = scanResult.getScanRecord();
        String deviceName;
        if (scanRecord == null || (deviceName = scanRecord.getDeviceName()) == null) {
            return;
        }
        this.name = deviceName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScannedDevice)) {
            return false;
        }
        ScannedDevice scannedDevice = (ScannedDevice) obj;
        return Intrinsics.areEqual(this.device, scannedDevice.device) && Intrinsics.areEqual(this.name, scannedDevice.name);
    }

    @Override
    public final int hashCode() {
        int hashCode = this.device.hashCode() * 31;
        String str = this.name;
        // A null name contributes 0, so hashCode stays defined for unnamed devices.
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        return new StringBuilder("DeviceImpl(device=").append(this.device).append(", name=").append(this.name).append(')').toString();
    }

    @Override
    public final String getCode() {
        String address = this.device.getAddress();
        Intrinsics.checkNotNullExpressionValue(address, "device.address");
        return address;
    }

    @Override
    public final String getName() {
        return this.name;
    }
}
