/*
 * Holds a target range number with its date. Gson fills the mutable fields because no constructor
 * is declared, and date may stay null if it is absent from the JSON.
 */
package app.api.dto;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class TargetRangeBody {
    @SerializedName("targetRange")
    private long targetRange;

    @SerializedName("date")
    private String date;

    public final String getDate() {
        return this.date;
    }

    /**
     * Returns 0 when the JSON lacked targetRange, since the field keeps its default.
     */
    public final long getTargetRange() {
        return this.targetRange;
    }

    /**
     * Compares the numeric range first and then the dates, where two null dates are equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TargetRangeBody)) {
            return false;
        }
        TargetRangeBody targetRangeBody = (TargetRangeBody) obj;
        if (this.targetRange != targetRangeBody.targetRange) {
            return false;
        }
        return Intrinsics.areEqual(this.date, targetRangeBody.date);
    }

    @Override
    public final int hashCode() {
        long targetRange = this.targetRange;
        // targetRange 3 with date d hashes to d.hashCode() + 93. A null date hashes as 0.
        return (this.date == null ? 0 : this.date.hashCode()) + (((int) (targetRange ^ (targetRange >>> 32))) * 31);
    }

    /**
     * A null date prints as the text null.
     */
    @Override
    public final String toString() {
        long targetRange = this.targetRange;
        String date = this.date;
        StringBuilder sb = new StringBuilder("TargetRangeBody(targetRange=");
        sb.append(targetRange);
        sb.append(", date=");
        sb.append(date);
        sb.append(")");
        return sb.toString();
    }
}
