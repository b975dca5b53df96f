/*
 * Outgoing ApiModel payload for a weekly warfarin schedule: a time string, a creation date, an
 * optional updateTime and an optional ScheduleBody holding the per-day counts. equals compares
 * updateTime, time, schedule and creationDate in that order, and delegates the schedule comparison
 * to ScheduleBody.equals.
 */
package app.api.dto;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class WarfarinScheduleData extends ApiModel {
    /**
     * Declared first, so it leads both the equality check and the hash fold, even though it is
     * optional.
     */
    @SerializedName("updateTime")
    private final String updateTime;

    @SerializedName("time")
    private final String time;

    @SerializedName("schedule")
    private final ScheduleBody schedule;

    @SerializedName("creationDate")
    private final String creationDate;

    /**
     * time and creationDate are null-checked. updateTime and schedule are not, and hashCode
     * counts a null in either as zero.
     */
    public WarfarinScheduleData(String updateTime, String time, ScheduleBody schedule, String creationDate) {
        Intrinsics.checkNotNullParameter(time, "time");
        Intrinsics.checkNotNullParameter(creationDate, "creationDate");
        this.updateTime = updateTime;
        this.time = time;
        this.schedule = schedule;
        this.creationDate = creationDate;
    }

    /**
     * Folds updateTime, time, schedule and creationDate with multiplier 31. A non-null schedule is
     * hashed through ScheduleBody.hashCode, which dereferences all seven days, so every day must
     * be set. For example, a null updateTime and a null schedule give time.hashCode() * 961 +
     * creationDate.hashCode().
     */
    @Override
    public final int hashCode() {
        return this.creationDate.hashCode() + (((this.schedule == null ? 0 : this.schedule.hashCode()) + (((this.updateTime == null ? 0 : this.updateTime.hashCode()) * 31) + this.time.hashCode()) * 31) * 31);
    }

    /**
     * The schedule prints through ScheduleBody.toString, which nests each day's text.
     */
    @Override
    public final String toString() {
        String updateTime = this.updateTime;
        String time = this.time;
        ScheduleBody schedule = this.schedule;
        String creationDate = this.creationDate;
        StringBuilder sb = new StringBuilder("WarfarinScheduleData(updateTime=").append(updateTime).append(", time=").append(time).append(", schedule=");
        sb.append(schedule);
        sb.append(", creationDate=");
        sb.append(creationDate);
        sb.append(")");
        return sb.toString();
    }

    public final String getCreationDate() {
        return this.creationDate;
    }

    public final ScheduleBody getSchedule() {
        return this.schedule;
    }

    public final String getTime() {
        return this.time;
    }

    public final String getUpdateTime() {
        return this.updateTime;
    }

    /**
     * Two null updateTimes, or two null schedules, are equal; the first mismatch returns false.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WarfarinScheduleData)) {
            return false;
        }
        WarfarinScheduleData warfarinScheduleData = (WarfarinScheduleData) obj;
        if (!Intrinsics.areEqual(this.updateTime, warfarinScheduleData.updateTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.time, warfarinScheduleData.time)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.schedule, warfarinScheduleData.schedule)) {
            return false;
        }
        return Intrinsics.areEqual(this.creationDate, warfarinScheduleData.creationDate);
    }
}
