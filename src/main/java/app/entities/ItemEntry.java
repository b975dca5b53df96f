/*
 * Holds one immutable schedule row queued for sync and gives it value semantics: equals, hashCode
 * and toString all cover the same five fields, so two entries match only when id, timestamp, time,
 * schedule and creationDate all match.
 */
package app.entities;

import app.notifications.symptom.WarfarinScheduleWeek;

/**
 * Sync counterpart of WarfarinScheduleEntity, a row of schedules_sync, with an added id (0 lets
 * the insert assign a new one).
 */
public final class ItemEntry {

    public final int id;

    public final long timestamp;

    public final String time;

    public final WarfarinScheduleWeek schedule;

    public final String creationDate;

    public ItemEntry(int id, long timestamp, String time, WarfarinScheduleWeek schedule, String creationDate) {
        // A null time, schedule or creationDate fails here at construction, which is why equals,
        // hashCode and toString dereference these fields without checks.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(time, "time");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(schedule, "schedule");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(creationDate, "creationDate");
        this.id = id;
        this.timestamp = timestamp;
        this.time = time;
        this.schedule = schedule;
        this.creationDate = creationDate;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ItemEntry)) {
            return false;
        }
        ItemEntry that = (ItemEntry) other;
        // The id takes part, so the same schedule stored under two ids compares unequal; schedule
        // equality is delegated to WarfarinScheduleWeek.
        return this.id == that.id && this.timestamp == that.timestamp && this.time.equals(that.time)
                && this.schedule.equals(that.schedule) && this.creationDate.equals(that.creationDate);
    }

    @Override
    public int hashCode() {
        // Fields are folded in the same order as in equals with the factor 31; int overflow simply
        // wraps.
        int result = this.id;
        result = result * 31 + Long.hashCode(this.timestamp);
        result = result * 31 + this.time.hashCode();
        result = result * 31 + this.schedule.hashCode();
        return result * 31 + this.creationDate.hashCode();
    }

    @Override
    public String toString() {
        return "ItemEntry(id=" + this.id + ", timestamp=" + this.timestamp + ", time=" + this.time
                + ", schedule=" + this.schedule + ", creationDate=" + this.creationDate + ')';
    }
}
