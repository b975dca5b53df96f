/*
 * Carries a device's model number, serial number, system id and hardware revision as an ApiModel
 * for Gson, under snake_case JSON keys. Instances are immutable once built. equals and hashCode
 * treat devices with the same four strings as equal, with nulls matching nulls.
 */
package app.api.dto;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceData extends ApiModel {
    @SerializedName("hardware_revision")
    private final String hardwareRevision;
    @SerializedName("model_number")
    private final String modelNumber;
    @SerializedName("serial_number")
    private final String serialNumber;
    @SerializedName("system_id")
    private final String systemId;

    /**
     * Arguments are positional: the first goes to modelNumber, then serialNumber, systemId and
     * hardwareRevision, so callers must keep that order. Nulls are accepted.
     */
    public DeviceData(String str, String str2, String str3, String str4) {
        this.modelNumber = str;
        this.serialNumber = str2;
        this.systemId = str3;
        this.hardwareRevision = str4;
    }

    public String toString() {
        return "DeviceData(modelNumber=" + this.modelNumber + ", serialNumber=" + this.serialNumber + ", systemId=" + this.systemId + ", hardwareRevision=" + this.hardwareRevision + ')';
    }

    public boolean equals(Object other) {
        if (this != other) {
            compare:
            {
                if (other instanceof DeviceData) {
                    DeviceData device = (DeviceData) other;
                    if (Intrinsics.areEqual(this.modelNumber, device.modelNumber) && Intrinsics.areEqual(this.serialNumber, device.serialNumber) && Intrinsics.areEqual(this.systemId, device.systemId) && Intrinsics.areEqual(this.hardwareRevision, device.hardwareRevision)) {
                        break compare;
                    }
                }

                return false;
            }
        }

        return true;
    }

    public int hashCode() {
        // Each null string contributes 0, so a device whose four fields are all null hashes to 0.
        return (((this.modelNumber == null ? 0 : this.modelNumber.hashCode()) * 31 + (this.serialNumber == null ? 0 : this.serialNumber.hashCode())) * 31 + (this.systemId == null ? 0 : this.systemId.hashCode())) * 31 + (this.hardwareRevision == null ? 0 : this.hardwareRevision.hashCode());
    }
}
