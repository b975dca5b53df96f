/*
 * Wraps the tablet count for a single day, which may be fractional, as the float field
 * tabletsCount.
 */
package app.api.dto;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class ScheduleDayBody {
    @SerializedName("tabletsCount")
    private final float tabletsCount;

    public ScheduleDayBody(float tabletsCount) {
        this.tabletsCount = tabletsCount;
    }

    public final float getTabletsCount() {
        return this.tabletsCount;
    }

    /**
     * Comparing boxed Floats uses Float.equals, which matches bit patterns. NaN equals NaN, while
     * 0.0f and -0.0f differ, which agrees with hashCode's floatToIntBits.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScheduleDayBody)) {
            return false;
        }
        return Intrinsics.areEqual(Float.valueOf(this.tabletsCount), Float.valueOf(((ScheduleDayBody) obj).tabletsCount));
    }

    /**
     * For example, 1.0f hashes to 0x3F800000.
     */
    @Override
    public final int hashCode() {
        return Float.floatToIntBits(this.tabletsCount);
    }

    @Override
    public final String toString() {
        float tabletsCount = this.tabletsCount;
        return "ScheduleDayBody(tabletsCount=" + tabletsCount + ")";
    }
}
