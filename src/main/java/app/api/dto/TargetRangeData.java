/*
 * Outgoing ApiModel payload recording a target range value for a date, with an optional
 * updateTime. Unlike TargetRangeBody, it is immutable and built through a constructor that
 * requires date. equals compares targetRange, date and updateTime in that order, the same order in
 * which hashCode folds them.
 */
package app.api.dto;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class TargetRangeData extends ApiModel {
    @SerializedName("targetRange")
    private final long targetRange;

    @SerializedName("date")
    private final String date;

    @SerializedName("updateTime")
    private final String updateTime;

    /**
     * Parameter order is date, updateTime, targetRange, which differs from the field order. Only
     * date is null-checked, so updateTime may be null.
     */
    public TargetRangeData(String date, String updateTime, long targetRange) {
        Intrinsics.checkNotNullParameter(date, "date");
        this.targetRange = targetRange;
        this.date = date;
        this.updateTime = updateTime;
    }

    @Override
    public final int hashCode() {
        // For example, targetRange 3 with date d and a null updateTime hashes to (93 +
        // d.hashCode()) * 31.
        long targetRange = this.targetRange;
        // updateTime may be null, in which case it contributes 0 to the hash. The folded
        // targetRange is multiplied by 31 and combined with date.
        return (this.updateTime == null ? 0 : this.updateTime.hashCode()) + ((((int) (targetRange ^ (targetRange >>> 32))) * 31) + this.date.hashCode()) * 31;
    }

    /**
     * A null updateTime prints as null.
     */
    @Override
    public final String toString() {
        long targetRange = this.targetRange;
        String date = this.date;
        String updateTime = this.updateTime;
        StringBuilder sb = new StringBuilder("TargetRangeData(targetRange=");
        sb.append(targetRange);
        sb.append(", date=");
        sb.append(date);
        sb.append(", updateTime=");
        return sb.append(updateTime).append(')').toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TargetRangeData)) {
            return false;
        }
        TargetRangeData targetRangeData = (TargetRangeData) obj;
        if (this.targetRange != targetRangeData.targetRange) {
            return false;
        }
        if (!Intrinsics.areEqual(this.date, targetRangeData.date)) {
            return false;
        }
        return Intrinsics.areEqual(this.updateTime, targetRangeData.updateTime);
    }
}
