/*
 * Holds one immutable warfarin mark and exposes it through MeasurementInfo, so code written for
 * measurements can read a mark's date, counts and flag; equals, hashCode and toString cover all
 * six fields.
 */
package app.entities;

import app.notifications.symptom.MeasurementInfo;

/**
 * One warfarin mark, a row of the warfarin table. As a MeasurementInfo the uuid is the unit,
 * dateSeconds the timestamp, pillsCount the max, schedulePillsCount the min and isRegistered the
 * in-range flag (see RecordFactory).
 */
public final class RecordItem implements MeasurementInfo {

    public final String uuid;

    public final long timestamp;

    public final long dateSeconds;

    public final boolean isRegistered;

    public final float pillsCount;

    public final float schedulePillsCount;

    public RecordItem(String uuid, long timestamp, long dateSeconds, boolean isRegistered, float pillsCount, float schedulePillsCount) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(uuid, "uuid");
        this.uuid = uuid;
        this.timestamp = timestamp;
        this.dateSeconds = dateSeconds;
        this.isRegistered = isRegistered;
        this.pillsCount = pillsCount;
        this.schedulePillsCount = schedulePillsCount;
    }

    /**
     * MeasurementInfo callers get dateSeconds here, not the timestamp field, which within this
     * class is only used by equals, hashCode and toString.
     */
    @Override
    public long getTimestamp() {
        return this.dateSeconds;
    }

    @Override
    public String getUnit() {
        return this.uuid;
    }

    /**
     * Min and max come from two independent counts and are not ordered here: a mark with
     * pillsCount 1.5 and schedulePillsCount 2.0 reports max 1.5 and min 2.0.
     */
    @Override
    public float getMin() {
        return this.schedulePillsCount;
    }

    @Override
    public float getMax() {
        return this.pillsCount;
    }

    @Override
    public boolean isInRange() {
        return this.isRegistered;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RecordItem)) {
            return false;
        }
        RecordItem that = (RecordItem) other;
        // The uuid is the only reference field; the float counts use Float.compare, so NaN matches
        // NaN while 0.0f and -0.0f differ.
        return this.uuid.equals(that.uuid) && this.timestamp == that.timestamp && this.dateSeconds == that.dateSeconds
                && this.isRegistered == that.isRegistered && Float.compare(this.pillsCount, that.pillsCount) == 0
                && Float.compare(this.schedulePillsCount, that.schedulePillsCount) == 0;
    }

    @Override
    public int hashCode() {
        // Starts from uuid.hashCode, which cannot throw because the constructor rejects a null
        // uuid; floatToIntBits keeps the hash consistent with Float.compare in equals.
        int result = this.uuid.hashCode();
        result = result * 31 + Long.hashCode(this.timestamp);
        result = result * 31 + Long.hashCode(this.dateSeconds);
        result = result * 31 + (this.isRegistered ? 1 : 0);
        result = result * 31 + Float.floatToIntBits(this.pillsCount);
        return result * 31 + Float.floatToIntBits(this.schedulePillsCount);
    }

    @Override
    public String toString() {
        return "RecordItem(uuid=" + this.uuid + ", timestamp=" + this.timestamp + ", dateSeconds=" + this.dateSeconds
                + ", isRegistered=" + this.isRegistered + ", pillsCount=" + this.pillsCount
                + ", schedulePillsCount=" + this.schedulePillsCount + ')';
    }
}
