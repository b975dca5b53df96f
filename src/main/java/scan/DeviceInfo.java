/*
 * Immutable pair of a device id and a float in-range value, with value equality. equals compares
 * the float with Float.compare, so two NaN values count as equal while 0.0 and -0.0 differ, which
 * matches hashCode's use of floatToIntBits.
 */
package scan;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceInfo {
    public final float inRange;
    public final String deviceId;

    public DeviceInfo(String deviceId, float inRange) {
        this.deviceId = deviceId;
        this.inRange = inRange;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceInfo)) {
            return false;
        }
        DeviceInfo deviceInfo = (DeviceInfo) obj;
        if (Intrinsics.areEqual(this.deviceId, deviceInfo.deviceId)) {
            return Float.compare(this.inRange, deviceInfo.inRange) == 0;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: id "a" (hash 97) with 0.0f gives 0 + 97 * 31 = 3007.
        return Float.floatToIntBits(this.inRange) + (this.deviceId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "DeviceInfo(id=" + this.deviceId + ", inr=" + this.inRange + ")";
    }
}
