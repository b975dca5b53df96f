/*
 * Records one day's warfarin entry as an ApiModel payload: a uuid, a date, an integer isRegistered
 * value, two float counts (tabletsCount and scheduleTabletsCount) and an optional updateTime.
 * equals and hashCode both treat the floats by bit pattern, so the two methods stay consistent.
 */
package app.api.dto;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class WarfarinData extends ApiModel {
    @SerializedName("uuid")
    private final String uuid;

    @SerializedName("date")
    private final String date;

    @SerializedName("isRegistered")
    private final int isRegistered;

    /**
     * Counts are floats, so fractional values such as 0.5 are kept exactly.
     */
    @SerializedName("tabletsCount")
    private final float tabletsCount;

    @SerializedName("scheduleTabletsCount")
    private final float scheduleTabletsCount;

    @SerializedName("updateTime")
    private final String updateTime;

    /**
     * Only uuid is null-checked, and a null uuid throws before any field is set. date and
     * updateTime are stored even when null.
     */
    public WarfarinData(String uuid, String date, int isRegistered, float tabletsCount, float scheduleTabletsCount, String updateTime) {
        Intrinsics.checkNotNullParameter(uuid, "uuid");
        this.uuid = uuid;
        this.date = date;
        this.isRegistered = isRegistered;
        this.tabletsCount = tabletsCount;
        this.scheduleTabletsCount = scheduleTabletsCount;
        this.updateTime = updateTime;
    }

    @Override
    public final int hashCode() {
        // Fold order is uuid, date, isRegistered, tabletsCount, scheduleTabletsCount, updateTime,
        // matching equals. isRegistered is added before the next multiply. Floats hash by bit
        // pattern, so 0.0f and -0.0f differ. A null date or updateTime hashes as 0.
        return (this.updateTime == null ? 0 : this.updateTime.hashCode()) + ((Float.floatToIntBits(this.scheduleTabletsCount) + ((Float.floatToIntBits(this.tabletsCount) + ((((this.uuid.hashCode() * 31) + (this.date == null ? 0 : this.date.hashCode())) * 31 + this.isRegistered) * 31)) * 31)) * 31);
    }

    /**
     * Floats print through String.valueOf, so 1.0f shows as 1.0 and 0.5f as 0.5. Null strings
     * print as null.
     */
    @Override
    public final String toString() {
        String uuid = this.uuid;
        String date = this.date;
        int isRegistered = this.isRegistered;
        float tabletsCount = this.tabletsCount;
        float scheduleTabletsCount = this.scheduleTabletsCount;
        String updateTime = this.updateTime;
        StringBuilder sb = new StringBuilder("WarfarinData(uuid=").append(uuid).append(", date=").append(date).append(", isRegistered=");
        sb.append(isRegistered);
        sb.append(", tabletsCount=");
        sb.append(tabletsCount);
        sb.append(", scheduleTabletsCount=");
        sb.append(scheduleTabletsCount);
        sb.append(", updateTime=");
        return sb.append(updateTime).append(')').toString();
    }

    public final String getDate() {
        return this.date;
    }

    public final float getScheduleTabletsCount() {
        return this.scheduleTabletsCount;
    }

    public final float getTabletsCount() {
        return this.tabletsCount;
    }

    public final String getUpdateTime() {
        return this.updateTime;
    }

    public final String getUuid() {
        return this.uuid;
    }

    /**
     * Checks fields in declaration order and stops at the first mismatch. Float fields are
     * compared as boxed Floats, so NaN equals NaN and 0.0f differs from -0.0f, matching hashCode;
     * a plain == would break that agreement for NaN.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WarfarinData)) {
            return false;
        }
        WarfarinData warfarinData = (WarfarinData) obj;
        if (!Intrinsics.areEqual(this.uuid, warfarinData.uuid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.date, warfarinData.date)) {
            return false;
        }
        if (this.isRegistered != warfarinData.isRegistered) {
            return false;
        }
        if (!Intrinsics.areEqual(Float.valueOf(this.tabletsCount), Float.valueOf(warfarinData.tabletsCount))) {
            return false;
        }
        if (!Intrinsics.areEqual(Float.valueOf(this.scheduleTabletsCount), Float.valueOf(warfarinData.scheduleTabletsCount))) {
            return false;
        }
        return Intrinsics.areEqual(this.updateTime, warfarinData.updateTime);
    }

    /**
     * Returns the integer isRegistered value as stored, with no range check.
     */
    public final int getIsRegistered() {
        return this.isRegistered;
    }
}
