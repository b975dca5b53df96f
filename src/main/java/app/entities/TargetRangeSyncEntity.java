/*
 * Immutable record of an int id, a timestamp, a long range code and a date string, with value
 * equality over all four. The range is kept as a raw number and is never checked against InrTier
 * codes here.
 */
package app.entities;

import kotlin.jvm.internal.Intrinsics;

public final class TargetRangeSyncEntity {

    public final int id;

    public final long timestamp;

    public final long range;

    public final String date;

    @Override
    public String toString() {
        return new StringBuilder("TargetRangeSyncEntity(id=").append(this.id)
                .append(", timestamp=").append(this.timestamp)
                .append(", range=").append(this.range)
                .append(", date=").append(this.date).append(')').toString();
    }

    public TargetRangeSyncEntity(int id, long timestamp, long range, String date) {
        Intrinsics.checkNotNullParameter(date, "date");
        this.id = id;
        this.timestamp = timestamp;
        this.range = range;
        this.date = date;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof TargetRangeSyncEntity) {
                TargetRangeSyncEntity that = (TargetRangeSyncEntity) other;
                if (this.id == that.id && this.timestamp == that.timestamp && this.range == that.range && Intrinsics.areEqual(this.date, that.date)) {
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
        long rangeValue = this.range;
        // Both longs are folded to int by xoring their high and low halves. Example: id 1,
        // timestamp 0, range 2 and date hash 3 give 31, then (31 * 31 + 2) * 31 = 29853, and
        // adding 3 gives 29856.
        result = ((result + (int) (time ^ time >>> 32)) * 31 + (int) (rangeValue ^ rangeValue >>> 32)) * 31;
        return this.date.hashCode() + result;
    }
}
