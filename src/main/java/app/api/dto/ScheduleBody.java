/*
 * Holds one tablets-count entry per weekday, each serialized by Gson under its lowercase day name.
 * The seven days are set once in the constructor and never change. equals, hashCode and toString
 * all walk them in the same Monday-to-Sunday order. hashCode dereferences every day, so all seven
 * must be non-null before a ScheduleBody is hashed or put in a hash-based collection. equals and
 * toString tolerate nulls.
 */
package app.api.dto;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class ScheduleBody {
    @SerializedName("monday")
    private final ScheduleDayBody monday;

    @SerializedName("tuesday")
    private final ScheduleDayBody tuesday;

    @SerializedName("wednesday")
    private final ScheduleDayBody wednesday;

    @SerializedName("thursday")
    private final ScheduleDayBody thursday;

    @SerializedName("friday")
    private final ScheduleDayBody friday;

    @SerializedName("saturday")
    private final ScheduleDayBody saturday;

    @SerializedName("sunday")
    private final ScheduleDayBody sunday;

    /**
     * Arguments run Monday to Sunday. None is null-checked, so a missing day is stored as null and
     * only fails later, in hashCode.
     */
    public ScheduleBody(ScheduleDayBody monday, ScheduleDayBody tuesday, ScheduleDayBody wednesday, ScheduleDayBody thursday, ScheduleDayBody friday, ScheduleDayBody saturday, ScheduleDayBody sunday) {
        this.monday = monday;
        this.tuesday = tuesday;
        this.wednesday = wednesday;
        this.thursday = thursday;
        this.friday = friday;
        this.saturday = saturday;
        this.sunday = sunday;
    }

    public final ScheduleDayBody getFriday() {
        return this.friday;
    }

    public final ScheduleDayBody getMonday() {
        return this.monday;
    }

    public final ScheduleDayBody getSaturday() {
        return this.saturday;
    }

    public final ScheduleDayBody getSunday() {
        return this.sunday;
    }

    public final ScheduleDayBody getThursday() {
        return this.thursday;
    }

    /**
     * Two schedules are equal only when every day matches under Intrinsics.areEqual, which treats
     * two null days as equal. The comparison stops at the first differing day.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScheduleBody)) {
            return false;
        }
        ScheduleBody scheduleBody = (ScheduleBody) obj;
        if (!Intrinsics.areEqual(this.monday, scheduleBody.monday)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tuesday, scheduleBody.tuesday)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.wednesday, scheduleBody.wednesday)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.thursday, scheduleBody.thursday)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.friday, scheduleBody.friday)) {
            return false;
        }
        return Intrinsics.areEqual(this.saturday, scheduleBody.saturday) && Intrinsics.areEqual(this.sunday, scheduleBody.sunday);
    }

    public final ScheduleDayBody getTuesday() {
        return this.tuesday;
    }

    public final ScheduleDayBody getWednesday() {
        return this.wednesday;
    }

    /**
     * Folds the days with multiplier 31, Monday first, so Monday is weighted by 31^6 and Sunday by
     * 1. For example, seven days with tabletsCount 0.0f each hash to 0, so the whole schedule
     * hashes to 0.
     */
    @Override
    public final int hashCode() {
        return this.sunday.hashCode() + ((this.saturday.hashCode() + ((this.friday.hashCode() + ((this.thursday.hashCode() + ((this.wednesday.hashCode() + ((this.tuesday.hashCode() + (this.monday.hashCode() * 31)) * 31)) * 31)) * 31)) * 31)) * 31);
    }

    /**
     * Each day appears through its own toString, or as null, for example
     * ScheduleBody(monday=ScheduleDayBody(tabletsCount=1.0), tuesday=null, and so on).
     */
    @Override
    public final String toString() {
        ScheduleDayBody monday = this.monday;
        ScheduleDayBody tuesday = this.tuesday;
        ScheduleDayBody wednesday = this.wednesday;
        ScheduleDayBody thursday = this.thursday;
        ScheduleDayBody friday = this.friday;
        ScheduleDayBody saturday = this.saturday;
        ScheduleDayBody sunday = this.sunday;
        StringBuilder sb = new StringBuilder("ScheduleBody(monday=");
        sb.append(monday);
        sb.append(", tuesday=");
        sb.append(tuesday);
        sb.append(", wednesday=");
        sb.append(wednesday);
        sb.append(", thursday=");
        sb.append(thursday);
        sb.append(", friday=");
        sb.append(friday);
        sb.append(", saturday=");
        sb.append(saturday);
        sb.append(", sunday=");
        sb.append(sunday);
        sb.append(")");
        return sb.toString();
    }
}
