/*
 * Immutable pairing of an alarm OffsetDateTime with a boxed Float count, either of which may be
 * null.
 */
package app.notifications.symptom;

import org.threeten.bp.OffsetDateTime;

import kotlin.jvm.internal.Intrinsics;

public final class WarfarinCount {
    public final OffsetDateTime localAlarmTime;

    public final Float count;

    public WarfarinCount(OffsetDateTime localAlarmTime, Float count) {
        this.localAlarmTime = localAlarmTime;
        this.count = count;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof WarfarinCount)) return false;
        WarfarinCount that = (WarfarinCount) other;
        // OffsetDateTime equality includes the offset, so the same instant in two different
        // offsets counts as unequal.
        if (!Intrinsics.areEqual(localAlarmTime, that.localAlarmTime)) return false;
        if (!Intrinsics.areEqual(count, that.count)) return false;
        return true;
    }

    public final int hashCode() {
        OffsetDateTime markTime = localAlarmTime;
        int countHash = 0;
        int hashCode = (markTime == null ? 0 :
                markTime.hashCode()) * 31;
        Float countValue = count;
        if (countValue != null) {
            countHash = countValue.hashCode();
        }
        // The time hash is scaled by 31 and the count hash added, with nulls counting as 0; with
        // both fields null the result is 0.
        return hashCode + countHash;
    }

    public final String toString() {
        return "WarfarinCount(localAlarmTime=" + localAlarmTime + ", count=" + count + ')';
    }
}
