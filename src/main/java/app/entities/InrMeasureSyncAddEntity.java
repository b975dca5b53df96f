/*
 * Immutable snapshot of a measurement plus an int id. It carries the same uuid, timestamp, date
 * string, float value, position, register type, target tier and optional device data that
 * InrMeasureEntity holds. Nothing is derived or cached: the date stays a string and the register
 * type stays a raw int. equals and hashCode cover all nine fields, with value compared through
 * Float.compare.
 */
package app.entities;

import app.notifications.symptom.InrTier;
import kotlin.jvm.internal.Intrinsics;

public final class InrMeasureSyncAddEntity {

    public final int id;

    public final long timestamp;

    public final String uuid;

    public final String date;

    public final float value;

    public final int position;

    public final int registerType;

    public final InrTier targetRange;

    public final String deviceData;

    @Override
    public String toString() {
        return new StringBuilder("InrMeasureSyncAddEntity(id=").append(this.id)
                .append(", timestamp=").append(this.timestamp)
                .append(", uuid=").append(this.uuid)
                .append(", date=").append(this.date)
                .append(", value=").append(this.value)
                .append(", position=").append(this.position)
                .append(", registerType=").append(this.registerType)
                .append(", targetRange=").append(this.targetRange)
                .append(", deviceData=").append(this.deviceData).append(')').toString();
    }

    /**
     * Null is rejected for uuid, date and targetRange only; deviceData may be null. Neither date
     * nor registerType is checked for a valid form or a known code.
     */
    public InrMeasureSyncAddEntity(int id, long timestamp, String uuid, String date, float value, int position, int registerType, InrTier targetRange, String deviceData) {
        Intrinsics.checkNotNullParameter(uuid, "uuid");
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(targetRange, "targetRange");
        this.id = id;
        this.timestamp = timestamp;
        this.uuid = uuid;
        this.date = date;
        this.value = value;
        this.position = position;
        this.registerType = registerType;
        this.targetRange = targetRange;
        this.deviceData = deviceData;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof InrMeasureSyncAddEntity) {
                InrMeasureSyncAddEntity that = (InrMeasureSyncAddEntity) other;
                // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f,
                // unlike ==. This keeps equals in line with the floatToIntBits term in hashCode.
                if (this.id == that.id && this.timestamp == that.timestamp &&
                        Intrinsics.areEqual(this.uuid, that.uuid) &&
                        Intrinsics.areEqual(this.date, that.date) &&
                        Float.compare(this.value, that.value) == 0 &&
                        this.position == that.position && this.registerType == that.registerType &&
                        this.targetRange == that.targetRange &&
                        Intrinsics.areEqual(this.deviceData, that.deviceData)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        int result = this.id * 31;
        long time = this.timestamp;
        // The hash follows field order (id, timestamp, uuid, date, value, position, registerType,
        // targetRange, deviceData), multiplying by 31 between steps. targetRange contributes the
        // enum constant's identity hash, so the result can differ between runs.
        result = (this.uuid.hashCode() + (result + (int) (time ^ time >>> 32)) * 31) * 31;
        result = (this.date.hashCode() + result) * 31;
        result = (((Float.floatToIntBits(this.value) + result) * 31 + this.position) * 31 + this.registerType) * 31;
        result = (this.targetRange.hashCode() + result) * 31;
        String device = this.deviceData;
        // A null deviceData contributes 0.
        return result + (device == null ? 0 : device.hashCode());
    }
}
