/*
 * Boxes one float tablet amount with value equality.
 */
package app.notifications.symptom;

import kotlin.jvm.internal.Intrinsics;

public final class TabletsCount {
    public final float tabletsCount;

    /** The tablets of the day (the name the schedule screen reads them by). */
    public final float getValue() {
        // Returns the same value as the public field, which is final, so the two always agree.
        return tabletsCount;
    }

    public TabletsCount(float tabletsCount) {
        this.tabletsCount = tabletsCount;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TabletsCount)) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0. That matches
        // the floatToIntBits used in hashCode, so equals and hashCode agree.
        if (Float.compare(tabletsCount, ((TabletsCount) other).tabletsCount) != 0) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return Float.floatToIntBits(tabletsCount);
    }

    public final String toString() {
        return "WarfarinScheduleDay(tabletsCount=" + tabletsCount + ')';
    }
}
