/*
 * Value type for one weekday of a regular schedule: the day, its date text, whether minus and plus
 * are enabled, the pill data, and the formatted count and weight strings. equals compares all
 * seven fields, and hashCode mixes the same fields with the multiply-by-31 scheme, so equal states
 * hash alike.
 */
package app.compat.summary;

import app.viewdata.PillsViewData;


import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.DayOfWeek;

public final class RegScheduleDayState implements CompatibilitySummary {
    public final DayOfWeek weekDay;
    public final String date;
    public final boolean isMinusEnabled;
    public final boolean isPlusEnabled;
    public final PillsViewData pills;
    public final String pillsCount;
    public final String pillsWeight;

    /**
     * Only pillsCount and pillsWeight are null-checked here; hashCode also needs weekDay and pills
     * to be non-null.
     */
    public RegScheduleDayState(DayOfWeek weekDay, String date, boolean isMinusEnabled, boolean isPlusEnabled, PillsViewData pills, String pillsCount, String pillsWeight) {
        Intrinsics.checkNotNullParameter(pillsCount, "pillsCount");
        Intrinsics.checkNotNullParameter(pillsWeight, "pillsWeight");
        this.weekDay = weekDay;
        this.date = date;
        this.isMinusEnabled = isMinusEnabled;
        this.isPlusEnabled = isPlusEnabled;
        this.pills = pills;
        this.pillsCount = pillsCount;
        this.pillsWeight = pillsWeight;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RegScheduleDayState)) {
            return false;
        }
        RegScheduleDayState dayState = (RegScheduleDayState) other;
        // weekDay is an enum, so comparing identity is enough.
        if (this.weekDay != dayState.weekDay) {
            return false;
        } else if (!Intrinsics.areEqual(this.date, dayState.date)) {
            return false;
        } else if (this.isMinusEnabled != dayState.isMinusEnabled) {
            return false;
        } else if (this.isPlusEnabled != dayState.isPlusEnabled) {
            return false;
        } else if (!Intrinsics.areEqual(this.pills, dayState.pills)) {
            return false;
        } else if (!Intrinsics.areEqual(this.pillsCount, dayState.pillsCount)) {
            return false;
        } else if (!Intrinsics.areEqual(this.pillsWeight, dayState.pillsWeight)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each step adds the next field's hash and multiplies by 31. Booleans count as 1 or 0, and
        // int overflow simply wraps.
        int result = this.weekDay.hashCode() * 31;
        result = (result + java.util.Objects.hashCode(this.date)) * 31;
        int isDissible = this.isMinusEnabled ? 1 : 0;
        result = (result + isDissible) * 31;
        isDissible = this.isPlusEnabled ? 1 : 0;
        result = (result + isDissible) * 31;
        result = (result + this.pills.hashCode()) * 31;
        result = (result + java.util.Objects.hashCode(this.pillsCount)) * 31;
        return result + this.pillsWeight.hashCode();
    }

    @Override
    public final String toString() {
        // Produces text of the form RegScheduleDetailsDayState(weekDay=..., date=...,
        // isMinusEnable=..., isPlusEnable=..., pills=..., pillsCount=..., pillsWeight=...).
        StringBuilder sb = new StringBuilder("RegScheduleDetailsDayState(weekDay=").append(this.weekDay).append(", ").append("date=").append(this.date).append(", isMinusEnable=").append(this.isMinusEnabled).append(", isPlusEnable=");
        sb.append(this.isPlusEnabled).append(", pills=").append(this.pills).append(", pillsCount=").append(this.pillsCount).append(", pillsWeight=");
        return sb.append(this.pillsWeight).append(')').toString();
    }
}
